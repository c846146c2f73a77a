// Stand-in for the engine's action base: something an actor runs over its frames.
package i2;

public abstract class Action {
    protected b_2 actor;

    /** Runs the action for delta seconds; true once it is done. */
    public abstract boolean act(float delta);

    /** Makes the action run from its start again. */
    public void restart() {
    }

    /** Resets the action so that it runs again when added again. */
    public void k() {
        restart();
    }

    public void setActor(b_2 actor) {
        this.actor = actor;
    }
}
