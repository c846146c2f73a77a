package app.input;

/**
 * Event that carries a related actor, a flag and whether it came from the keyboard or from scrolling.
 */
public class InputEvent extends i2.c_2 {
    private boolean handled;
    private i2.b_2 target;
    private Source source;

    /**
     * Clears only the target. handled and source keep their values until set again.
     */
    @Override
    public void k() {
        super.k();
        target = null;
    }

    public void setHandled(boolean state) {
        this.handled = state;
    }

    public void setTarget(i2.b_2 actor) {
        this.target = actor;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public enum Source {
        keyboard, scroll
    }
}
