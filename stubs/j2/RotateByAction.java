// Stand-in for the engine's rotate-by action: turns the actor by an angle.
package j2;

public class RotateByAction extends TimedAction {
    float amount;
    private float done;

    @Override
    protected void begin() {
        done = 0;
    }

    @Override
    protected void m(float percent) {
        actor.a1(actor.n0() + amount * (percent - done));
        done = percent;
    }
}
