// Stand-in for the engine's repeat action: restarts its action each time it ends, forever.
package j2;

import i2.Action;

public class RepeatAction extends Action {
    private final Action action;

    RepeatAction(Action action) {
        this.action = action;
    }

    @Override
    public boolean act(float delta) {
        if (action.act(delta)) action.restart();
        return false;
    }

    @Override
    public void setActor(i2.b_2 actor) {
        super.setActor(actor);
        action.setActor(actor);
    }

    @Override
    public void restart() {
        action.restart();
    }
}
