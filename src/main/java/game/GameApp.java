package game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Clock;
import java.util.List;
import java.util.Properties;

import app.level.Board;
import app.level.TileActor;
import app.theme.GameConfig;
import app.theme.HolidayDates;
import app.theme.ThemeColors;
import q9.Assets;
import r9.LevelInfo;
import r9.ProgressStore;
import t9.ParticlePool;
import u9.GameContext;

/**
 * The game: loads the assets, lays out the level's board from the saved progress or the level
 * file, and acts and draws the stage each frame.
 */
public class GameApp extends ApplicationAdapter {
    public static final float WIDTH = 720, HEIGHT = 1280;

    public time.GameCalendar calendar = new time.GameCalendar(Clock.systemDefaultZone());
    public Assets assets;
    public i2.Stage stage;
    public GameContext context;
    public Board board;
    public int level = 1;

    /** The folder of the player's files: the system property player.folder, else one in the user's home. */
    public static Path playerFolder() {
        String folder = System.getProperty("player.folder");
        return folder != null ? Paths.get(folder) : Paths.get(System.getProperty("user.home"), ".tile-board");
    }

    @Override
    public void create() {
        assets = new Assets();
        assets.load();
        r1.c_2 font = assets.get(Assets.FONT, r1.c_2.class);
        TileActor.defaultStyle = new k2.g_2.a_2(font, ThemeColors.defaultColor(level));
        TileActor.highlightStyle = new k2.g_2.a_2(font, ThemeColors.accentColor(level));
        GameConfig.registerItems();

        stage = new i2.Stage(WIDTH, HEIGHT);
        context = new GameContext(this, stage, () -> i1.i_2.b.exit());
        ParticlePool.instance = new ParticlePool();

        k2.d_2 intro = background(ThemeColors.introBackground(this));
        stage.U(background(ThemeColors.backgroundForLevel(level)));

        Properties saved = ProgressStore.load();
        List<LevelInfo> cells = ProgressStore.parse(
                saved.getProperty("cells", assets.get("levels/level" + level + ".txt", String.class)));
        ProgressStore.cells = cells;
        int columns = 0;
        for (LevelInfo cell : cells) columns = Math.max(columns, cell.getColumn() + 1);

        board = new Board(context);
        stage.U(board);
        board.fill(cells, WIDTH / columns, ThemeColors.dimColor(level), HolidayDates.paletteColor(level), assets);
        board.l1((HEIGHT - board.i0()) / 2);
        if (saved.getProperty("count") != null) {
            board.countBadge.setNumber(Integer.parseInt(saved.getProperty("count")));
        }
        if (saved.getProperty("state") != null) {
            board.levelNode.applyState(Integer.parseInt(saved.getProperty("state")));
        }

        // The intro shows over the level, then fades out and goes.
        stage.U(intro);
        intro.h1(Touchable.disabled);
        intro.U(j2.a_2.y(j2.a_2.h(1f), j2.a_2.v(intro::K0)));
    }

    private k2.d_2 background(String path) {
        k2.d_2 image = new k2.d_2(assets.get(path, r1.n_2.class));
        image.f1(WIDTH, HEIGHT);
        return image;
    }

    @Override
    public void render() {
        stage.act(i1.i_2.b.a());
        stage.draw();
    }
}
