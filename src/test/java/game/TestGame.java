package game;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import app.level.TileActor;

/** A game started the way the launcher starts it, with its player files in a folder of the test's. */
public final class TestGame {
    public final GameApp app = new GameApp();
    public final i1.HostLoop host = new i1.HostLoop(app);

    public static TestGame start(Path playerFolder) {
        System.setProperty("player.folder", playerFolder.toString());
        TestGame game = new TestGame();
        game.host.start();
        game.frames(1);
        return game;
    }

    public void frames(int count) {
        for (int i = 0; i < count; i++) host.frame(1 / 60f);
    }

    public void seconds(float seconds) {
        frames(Math.round(seconds * 60));
    }

    /** The board's tiles of that type, in the level file's order. */
    public List<TileActor> tiles(int type) {
        List<TileActor> tiles = new ArrayList<>();
        for (i2.b_2 child : app.board.getChildren()) {
            if (child instanceof TileActor && ((TileActor) child).data.getType() == type) tiles.add((TileActor) child);
        }
        return tiles;
    }

    /** The names of what the last frame drew. */
    public List<String> drawn() {
        List<String> names = new ArrayList<>();
        for (r1.b_2.Drawn d : app.stage.getBatch().getDrawn()) names.add(d.name);
        return names;
    }
}
