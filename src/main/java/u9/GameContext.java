package u9;

/**
 * What the widgets need of the running game: the app, the stage they are laid on, and the step
 * that follows the level node's exit animation.
 */
public class GameContext {
    public final game.GameApp app;
    public final i2.Stage layer;
    public final Runnable exitCallback;

    public GameContext(game.GameApp app, i2.Stage layer, Runnable exitCallback) {
        this.app = app;
        this.layer = layer;
        this.exitCallback = exitCallback;
    }
}
