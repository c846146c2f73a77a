// Stand-in for the engine's timed action base: runs over a duration, eased by an interpolation,
// and hands the eased progress to m(percent).
package j2;

import com.badlogic.gdx.math.Interpolation;

public abstract class TimedAction extends i2.Action {
    private float duration, time;
    private Interpolation interpolation;
    private boolean began, complete;

    @Override
    public boolean act(float delta) {
        if (complete) return true;
        if (!began) {
            begin();
            began = true;
        }
        time += delta;
        complete = time >= duration;
        float percent = complete ? 1 : time / duration;
        m(interpolation == null ? percent : interpolation.apply(percent));
        return complete;
    }

    /** Called once, on the first frame, before the first m(percent). */
    protected void begin() {
    }

    protected abstract void m(float percent);

    @Override
    public void restart() {
        time = 0;
        began = false;
        complete = false;
    }

    @Override
    public void k() {
        restart();
        interpolation = null;
    }

    public void j(float duration) {
        this.duration = duration;
    }

    public void l(Interpolation interpolation) {
        this.interpolation = interpolation;
    }
}
