/*
 * Drives the board's level node through its states and its spin, reading the drawn names and the
 * saved "state" progress property after set numbers of 1/60 s frames. Each state shows a label of
 * its number. State 1 also shows a lock and a sparkle that grows, then vanishes; state 2 drops the
 * lock and starts a pulse, seen as a changing o0(); state 0 stops that pulse.
 */
package app.level;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import game.TestGame;
import r9.ProgressStore;

class LevelNodeTest {
    @TempDir
    Path folder;

    /**
     * Width of the first drawn "sparkle" entry of the last frame; fails if none was drawn.
     */
    private static float sparkleWidth(TestGame game) {
        return game.app.stage.getBatch().getDrawn().stream().filter(d -> d.name.equals("sparkle")).findFirst().orElseThrow().width;
    }

    @Test
    void stateShowsAsLabelLockSparkleAndPulse() {
        TestGame game = TestGame.start(folder);
        LevelNode node = game.app.board.levelNode;

        node.applyState(1);
        game.frames(2);
        assertTrue(game.drawn().containsAll(List.of("1", "lock", "sparkle")));
        float small = sparkleWidth(game);
        // 0.45 s is 27 frames, by which the sparkle is more than ten times its first width; 0.6 s
        // later (1.05 s in all) it is no longer drawn.
        game.seconds(0.45f);
        assertTrue(sparkleWidth(game) > small * 10);
        game.seconds(0.6f);
        assertFalse(game.drawn().contains("sparkle"));
        assertEquals("1", ProgressStore.load().getProperty("state"));

        node.setStateAndRefresh(2);
        game.frames(1);
        assertTrue(game.drawn().contains("2"));
        assertFalse(game.drawn().contains("lock"));
        assertEquals("2", ProgressStore.load().getProperty("state"));
        float scale = node.o0();
        game.seconds(0.6f);
        assertNotEquals(scale, node.o0(), "the pulse runs");

        // o0() is sampled right after the change to state 0 and must be identical 36 frames later.
        node.setStateAndRefresh(0);
        scale = node.o0();
        game.seconds(0.6f);
        assertEquals(scale, node.o0(), "state 0 stops the pulse");
    }

    /**
     * While the spin plays, its frames replace the node's base and label. After 0.3 s more (19
     * frames in all) spin_9 is showing, and 0.2 s later no spin frame is drawn, yet the callback
     * runs only within the next 0.5 s, and exactly once.
     */
    @Test
    void spinPlaysItsFramesOnceThenCallsBack() {
        TestGame game = TestGame.start(folder);
        LevelNode node = game.app.board.levelNode;
        node.applyState(3);
        int[] calls = {0};

        node.playSpin(() -> calls[0]++);
        game.frames(1);
        assertTrue(game.drawn().contains("spin_0"));
        assertFalse(game.drawn().contains("node_base") || game.drawn().contains("3"));
        game.seconds(0.3f);
        assertTrue(game.drawn().contains("spin_9"));
        assertEquals(0, calls[0]);
        game.seconds(0.2f);
        assertFalse(game.drawn().stream().anyMatch(name -> name.startsWith("spin")));
        game.seconds(0.5f);
        assertEquals(1, calls[0]);
    }
}
