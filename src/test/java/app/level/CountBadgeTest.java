/*
 * Sets the board's count badge to 42 and checks the recorded draw calls: the number must be
 * centred across the badge and lie wholly inside it vertically. The number must also be saved as
 * the "count" progress property, and hit-testing the badge's middle must yield a HitArea.
 */
package app.level;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import game.TestGame;
import r1.b_2.Drawn;

class CountBadgeTest {
    @TempDir
    Path folder;

    @Test
    void numberIsShownCentredAndSaved() {
        TestGame game = TestGame.start(folder);
        game.app.board.countBadge.setNumber(42);
        game.frames(1);
        Drawn badge = drawn(game, "count_badge"), number = drawn(game, "42");
        // Centres are compared as x plus half width for both drawn entries, to within 0.001.
        assertEquals(badge.x + badge.width / 2, number.x + number.width / 2, 1e-3);
        assertTrue(number.y > badge.y && number.y + number.height < badge.y + badge.height);
        assertEquals("42", r9.ProgressStore.load().getProperty("count"));

        CountBadge count = game.app.board.countBadge;
        assertInstanceOf(v9.HitArea.class, count.z0(count.s0() / 2, count.i0() / 2, true), "its hit area takes touches");
    }

    /**
     * Returns the first entry of the last frame drawn under that name; orElseThrow fails the test
     * when nothing had that name.
     */
    private static Drawn drawn(TestGame game, String name) {
        return game.app.stage.getBatch().getDrawn().stream().filter(d -> d.name.equals(name)).findFirst().orElseThrow();
    }
}
