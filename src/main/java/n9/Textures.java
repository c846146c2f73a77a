package n9;

import r1.m_2;

/**
 * Tile art of the atlas.
 */
public class Textures {
    public static m_2.a_2 tileBase, tileGlow;

    public static void load(m_2 atlas) {
        tileBase = atlas.find("tile_base");
        tileGlow = atlas.find("tile_glow");
    }
}
