/*
 * Starts the game as TestGame does and checks the board built from level1.txt, and checks that
 * playing the level node's exit ends a real-time host loop. It also checks that a cleared cell,
 * the count and the level node state come back on the next start from the same player folder, and
 * are gone once the progress file is deleted.
 */
package game;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import app.level.TileActor;
import r9.LevelInfo;

class GameAppTest {
    @TempDir
    Path folder;

    @Test
    void startLaysOutTheLevelOnTheStage() throws Exception {
        TestGame game = TestGame.start(folder);

        // The level file is split on whitespace; each token is expected to become one TileActor on
        // the board.
        String level = new String(GameApp.class.getResourceAsStream("/levels/level1.txt").readAllBytes());
        assertEquals(level.trim().split("\\s+").length, game.app.board.getChildren().stream()
                .filter(c -> c instanceof TileActor).count());
        TileActor glowTile = game.tiles(1).get(0);
        assertEquals(String.valueOf(glowTile.data.getValue()), glowTile.text.u1());
        assertTrue(game.drawn().contains("tile_glow"));
        assertNotNull(game.tiles(4).get(0).getOverlay());
        assertSame(game.app.board.levelNode, game.tiles(5).get(0).levelView);
        assertSame(game.app.board.countBadge, game.tiles(6).get(0).counter);
        assertSame(game.tiles(8).get(0), game.app.board.hopper.player);
        // No clock is fixed here, so the intro check accepts either the plain picture or the
        // new-year picture.
        assertTrue(game.drawn().contains("background/game/game_0.jpg"));
        assertTrue(game.drawn().contains("background/intro/intro.jpg")
                || game.drawn().contains("background/intro/newyear.jpg"));
    }

    @Test
    @Timeout(10)
    void levelNodeExitEndsTheRun() throws Exception {
        // The subclass calls playExit on the second rendered frame; run loops with real 1/60 s
        // frames until exit() is called on the host, so the 10 s timeout fails the test if the
        // exit never ends the run.
        System.setProperty("player.folder", folder.toString());
        GameApp app = new GameApp() {
            int frames;

            @Override
            public void render() {
                super.render();
                if (++frames == 2) board.levelNode.playExit();
            }
        };
        new i1.HostLoop(app).run(1 / 60f);
        assertEquals(0, app.board.levelNode.o0());
    }

    @Test
    void progressIsRestoredAtTheNextStart() throws Exception {
        Path player = folder.resolve("player");
        TestGame first = TestGame.start(player);
        TileActor cleared = first.tiles(1).get(0);
        // A type-1 tile is cleared and saved; the count and state set afterwards are not saved
        // here, so the second start shows they are stored when set.
        cleared.data.setType(0);
        r9.ProgressStore.save();
        first.app.board.countBadge.setNumber(7);
        first.app.board.levelNode.applyState(2);

        TestGame second = TestGame.start(player);
        // The cleared cell is found by row and column among the second game's type-0 tiles;
        // first.tiles(1) is read after the clear, so it already counts one fewer.
        LevelInfo cell = second.tiles(0).stream().map(t -> t.data)
                .filter(d -> d.getRow() == cleared.data.getRow() && d.getColumn() == cleared.data.getColumn())
                .findFirst().orElseThrow();
        assertEquals(cleared.data.getValue(), cell.getValue());
        assertEquals(first.tiles(1).size(), second.tiles(1).size());
        assertEquals(7, second.app.board.countBadge.getNumber());
        assertEquals(2, second.app.board.levelNode.getState());

        // Deleting the folder succeeds only when it is empty, so progress.properties must be the
        // only file the game left there; the fresh start then has the cleared tile back as type 1
        // and a count of 0.
        Files.delete(player.resolve("progress.properties"));
        Files.delete(player);
        TestGame fresh = TestGame.start(player);
        assertEquals(first.tiles(1).size() + 1, fresh.tiles(1).size());
        assertEquals(0, fresh.app.board.countBadge.getNumber());
    }
}
