package n9;

import com.badlogic.gdx.utils.Array;

import r1.m_2;

/**
 * Board widget art of the atlas.
 */
public class Regions {
    public static Array<m_2.a_2> badgeFrames, spinFrames, hopperFrames;
    public static m_2.a_2 countBadge, nodeBase, lock, sparkle, particle, catapultBase, catapultArm, hopperJumpUp,
            hopperJumpFall;

    public static void load(m_2 atlas) {
        badgeFrames = atlas.findAll("badge");
        spinFrames = atlas.findAll("spin");
        hopperFrames = atlas.findAll("hopper");
        countBadge = atlas.find("count_badge");
        nodeBase = atlas.find("node_base");
        lock = atlas.find("lock");
        sparkle = atlas.find("sparkle");
        particle = atlas.find("particle");
        catapultBase = atlas.find("catapult_base");
        catapultArm = atlas.find("catapult_arm");
        hopperJumpUp = atlas.find("hopper_up");
        hopperJumpFall = atlas.find("hopper_fall");
    }
}
