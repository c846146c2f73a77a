/*
 * Makes the board's hopper jump to four targets in turn, each one player s0() step away from the
 * last. After each jump it checks that the rising and falling frames were drawn, that the hopper
 * lands on the target within 0.001, and that it then shows an idle frame.
 */
package app.level;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import game.TestGame;

class HopperTest {
    @TempDir
    Path folder;

    @Test
    void jumpsUpDownAcrossAndLevelThenIdlesAtTheTarget() {
        TestGame game = TestGame.start(folder);
        Hopper hopper = game.app.board.hopper;
        float x = hopper.t0(), y = hopper.v0(), step = hopper.player.s0();
        // From the start (x, y) the targets move in v0 only, back again, diagonally, then in t0
        // only, covering each kind of jump the test name lists.
        float[][] targets = {{x, y + step}, {x, y}, {x + step, y - step}, {x, y - step}};

        for (float[] target : targets) {
            hopper.jumpTo(hopper.player, hopper.t0(), hopper.v0(), target[0], target[1]);
            Set<String> seen = new HashSet<>();
            // Sixty reads of the drawn names with a frame after each, one second in all; the first
            // read is of the frame before the jump.
            for (int i = 0; i < 60; i++, game.frames(1)) seen.addAll(game.drawn());
            assertTrue(seen.containsAll(List.of("hopper_up", "hopper_fall")));
            assertEquals(target[0], hopper.t0(), 1e-3);
            assertEquals(target[1], hopper.v0(), 1e-3);
            assertTrue(game.drawn().contains("hopper_0") || game.drawn().contains("hopper_1"));
        }
    }
}
