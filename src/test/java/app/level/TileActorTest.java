/*
 * Builds the level's tiles through TestGame and checks, per tile type, the children, label style,
 * overlay, hopper placement and equality, plus what board clear unlinks. A second test times the
 * pop, shake, pop-sequence and tint effects, resets against the libGDX Color pool and checks the
 * touch area. A third checks that spawned particles come from ParticlePool and go back to it
 * reset.
 */
package app.level;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pools;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import game.TestGame;
import t9.ParticlePool;

class TileActorTest {
    @TempDir
    Path folder;

    @Test
    void eachTypeBuildsItsChildAndGoesBackToThePoolReset() {
        TestGame game = TestGame.start(folder);
        TileActor plain = game.tiles(0).get(0);
        assertEquals(1, plain.getChildren().size());
        assertSame(TileActor.defaultStyle, game.tiles(1).get(0).text.t1());
        assertSame(TileActor.highlightStyle, game.tiles(2).get(0).text.t1());
        assertInstanceOf(AnimatedSprite.class, game.tiles(4).get(0).getOverlay());

        // The first type-8 tile is active and the second is not; the hopper sits on the first,
        // with t0() strictly inside the first half of the tile's s0(), and v0() a tenth of the
        // tile's i0() above the tile's v0().
        TileActor first = game.tiles(8).get(0), second = game.tiles(8).get(1);
        assertTrue(first.active);
        assertFalse(second.active);
        Hopper hopper = game.app.board.hopper;
        assertTrue(hopper.t0() > first.t0() && hopper.t0() < first.t0() + first.s0() * .5f);
        assertEquals(first.v0() + first.i0() * .1f, hopper.v0(), 1e-3);

        // The copy shares only row and column with plain, having type 6 and 'Z', yet it equals
        // plain and hashes the same; plain does not equal the type-1 tile.
        TileActor copy = new TileActor();
        copy.data = new r9.LevelInfo(plain.data.getRow(), plain.data.getColumn(), 6, 'Z');
        assertEquals(plain, copy);
        assertEquals(plain.hashCode(), copy.hashCode());
        assertNotEquals(plain, game.tiles(1).get(0));

        TileActor node = game.tiles(5).get(0), glow = game.tiles(1).get(0);
        LevelNode levelNode = node.levelView;
        // Clearing the board unlinks the level node from its tile, and q0() of both the level node
        // and the hopper becomes null.
        game.app.board.clear();
        assertNull(node.levelView);
        assertNull(levelNode.q0());
        assertTrue(glow.getChildren().stream().noneMatch(i2.b_2::B0));
        assertNull(hopper.q0());
    }

    @Test
    void effectsRunOverTheirFrames() {
        TestGame game = TestGame.start(folder);
        TileActor tile = game.tiles(1).get(0);
        // Child 1 of a type-1 tile is read as the glow; its M().a is the alpha checked below.
        i2.b_2 glow = tile.getChildren().get(1);

        // playPop clears the alpha at once, and it is back to 1 after 15 frames.
        tile.playPop();
        assertEquals(0, glow.M().a);
        game.seconds(0.25f);
        assertEquals(1, glow.M().a);
        // A shake leaves an alpha of 1 unchanged; from 0.5 it drops to 0 within 0.4 s and returns
        // to 1 within the next 0.5 s.
        tile.playShake(0.5f);
        game.frames(1);
        assertEquals(1, glow.M().a, "an opaque glow is left alone");
        glow.M().a = 0.5f;
        tile.playShake(0.5f);
        game.seconds(0.4f);
        assertEquals(0, glow.M().a);
        game.seconds(0.5f);
        assertEquals(1, glow.M().a);

        boolean[] ran = {false};
        tile.playPopSequence(() -> ran[0] = true);
        float largest = 0;
        // o0() is sampled over 20 frames and peaks at 1.2 before the callback runs; 12 more frames
        // bring it back to 1 and run the callback.
        for (int i = 0; i < 20; i++, game.frames(1)) largest = Math.max(largest, tile.o0());
        assertEquals(1.2f, largest, 1e-3);
        assertFalse(ran[0]);
        game.seconds(0.2f);
        assertEquals(1f, tile.o0(), 1e-3);
        assertTrue(ran[0]);

        // tint is the palette colour for the current level; background is child 0's Color object,
        // so its fields seen after the 1.3 s label tint show that it now holds that colour.
        Color tint = app.theme.HolidayDates.paletteColor(game.app.level), background = tile.getChildren().get(0).M();
        tile.setTint(Color.BLACK);
        assertEquals(0, background.r);
        tile.tintLabel();
        game.seconds(1.3f);
        assertArrayEquals(new float[] {tint.r, tint.g, tint.b, tint.a},
                new float[] {background.r, background.g, background.b, background.a}, 1e-4f);

        // Calling reset twice must free the tile's colour to the libGDX pool only once: a libGDX
        // Pool keeps each freed object in a list, so a double free would let two obtains return
        // the same Color.
        tile.reset();
        tile.reset();
        assertNotSame(Pools.obtain(Color.class), Pools.obtain(Color.class), "a reset twice frees its colour once");

        // The touch area is the tile's t0() and v0() offset by the board's.
        Vector2 area = tile.getTouchArea();
        assertEquals(tile.t0() + game.app.board.t0(), area.x, 1e-3);
        assertEquals(tile.v0() + game.app.board.v0(), area.y, 1e-3);
    }

    @Test
    void particlesMoveFadeAndGoBackToThePool() {
        TestGame game = TestGame.start(folder);
        // Obtaining and then freeing eight particles puts these eight objects in the pool before
        // the spawn, so the spawn should draw from them.
        Set<Particle> pooled = new HashSet<>();
        for (int i = 0; i < 8; i++) pooled.add(ParticlePool.instance.obtain());
        pooled.forEach(ParticlePool.instance::free);

        game.tiles(1).get(0).spawnParticles();
        game.frames(1);
        // spawnParticles puts eight particles on the stage, drawn in the next frame.
        assertEquals(8, game.drawn().stream().filter("particle"::equals).count());
        float x = firstParticleX(game);
        game.frames(5);
        assertNotEquals(x, firstParticleX(game));
        // After 1.5 s every pooled particle has an alpha under 1; after 3 s more none is drawn,
        // and obtaining eight returns the same objects with alpha and scale back at 1.
        game.seconds(1.5f);
        assertTrue(pooled.stream().allMatch(p -> p.q().a < 1), "they fade once they have shrunk");
        game.seconds(3);
        assertFalse(game.drawn().contains("particle"));
        Set<Particle> back = new HashSet<>();
        for (int i = 0; i < 8; i++) back.add(ParticlePool.instance.obtain());
        assertEquals(pooled, back);
        assertTrue(back.stream().allMatch(p -> p.q().a == 1 && p.scale == 1));
    }

    /**
     * x of the first drawn "particle" entry of the last frame.
     */
    private static float firstParticleX(TestGame game) {
        return game.app.stage.getBatch().getDrawn().stream().filter(d -> d.name.equals("particle")).findFirst().orElseThrow().x;
    }
}
