/*
 * Attaches a catapult to a board tile and drives it with whole 1/60 s frames, recording each
 * listener callback as a string in calls so the order of arrival, launch and finish can be
 * compared as one list. The first test takes one tile from fly-in through a paused charge to the
 * throw, then reattaches to a second tile. The second test ends a catapult early through
 * playFinish.
 */
package app.level;

import com.badlogic.gdx.math.Vector2;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import game.TestGame;

class CatapultTest {
    @TempDir
    Path folder;

    /**
     * Shared by the listener and the assertions; each test gets a fresh instance, so it starts
     * empty.
     */
    private final List<String> calls = new ArrayList<>();

    private final Catapult.Listener listener = new Catapult.Listener() {
        public void onFinished() {
            calls.add("finished");
        }

        public void onArrived() {
            calls.add("arrived");
        }

        public void onLaunched(TileActor launched) {
            calls.add("launched " + launched);
        }
    };

    private Catapult attach(TestGame game, TileActor tile) {
        Catapult catapult = new Catapult(game.app.context);
        catapult.attach(tile, listener);
        return catapult;
    }

    @Test
    void fliesInChargesTenSecondsThenThrowsTheTile() {
        TestGame game = TestGame.start(folder);
        TileActor tile = game.tiles(1).get(0);
        Catapult catapult = attach(game, tile);
        // q0() is expected to return the app's stage as soon as attach returns, before any frame
        // runs.
        assertSame(game.app.stage, catapult.q0());
        // 1.6 s rounds to 96 frames, enough for the fly-in to report arrival and nothing else.
        game.seconds(1.6f);
        assertEquals(List.of("arrived"), calls);
        Vector2 area = tile.getTouchArea();
        // The expected t0() is the touch area's x plus half of the tile's s0() minus the
        // catapult's s0(), to within 0.01; the next line does the same for v0() with i0().
        assertEquals(area.x + (tile.s0() - catapult.s0()) * .5f, catapult.t0(), 1e-2);
        assertEquals(area.y + (tile.i0() - catapult.i0()) * .5f, catapult.v0(), 1e-2);

        catapult.startCharging();
        game.seconds(6);
        catapult.stopCharging();
        // Charging is stopped for 6 s; the later assertions show that the first 6 s of charge are
        // kept through the pause.
        game.seconds(6);
        catapult.startCharging();
        // 6 s plus 3.9 s is 9.9 s of charge, under ten, so the tile still has type 1; 0.2 s more
        // makes 10.1 s and the throw sets the type to 0.
        game.seconds(3.9f);
        assertEquals(1, tile.data.getType());
        game.seconds(0.2f);
        assertEquals(0, tile.data.getType());
        assertEquals(List.of("arrived", "launched [W:0]"), calls);
        // The throw is written to saved progress at once, before any explicit save.
        assertTrue(r9.ProgressStore.load().getProperty("cells").startsWith("0W 1O"));

        game.seconds(2);
        assertEquals(List.of("arrived", "launched [W:0]", "finished"), calls);
        // Two seconds after the throw, finished has been reported and t0() lies past the stage
        // width m0().
        assertTrue(catapult.t0() > game.app.stage.m0());

        TileActor next = game.tiles(2).get(0);
        // Reattaching to another tile restarts the charge count, so one second of charging leaves
        // that tile's type unchanged.
        catapult.attach(next, listener);
        catapult.startCharging();
        game.seconds(1);
        assertEquals(2, next.data.getType(), "a new charge takes ten seconds again");
    }

    @Test
    void finishShrinksItAndReports() {
        TestGame game = TestGame.start(folder);
        Catapult catapult = attach(game, game.tiles(1).get(0));
        game.seconds(1.6f);
        // playFinish is called after arrival; 0.6 s (36 frames) later o0() is 0, and finished
        // follows arrived with no launch between them.
        catapult.playFinish();
        game.seconds(0.6f);
        assertEquals(0, catapult.o0());
        assertEquals(List.of("arrived", "finished"), calls);
    }
}
