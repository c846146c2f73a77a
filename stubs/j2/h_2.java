// Stand-in for the renamed engine class j2.h_2: moves the actor by an amount.
package j2;

public class h_2 extends TimedAction {
    float amountX, amountY;
    private float done;

    @Override
    protected void begin() {
        done = 0;
    }

    @Override
    protected void m(float percent) {
        actor.k1(actor.t0() + amountX * (percent - done));
        actor.l1(actor.v0() + amountY * (percent - done));
        done = percent;
    }
}
