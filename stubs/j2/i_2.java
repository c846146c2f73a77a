// Stand-in for the renamed engine class j2.i_2: moves the actor to a position.
package j2;

public class i_2 extends TimedAction {
    private float startX, startY;
    protected float endX, endY;

    public void n(float x, float y) {
        endX = x;
        endY = y;
    }

    @Override
    protected void begin() {
        startX = actor.t0();
        startY = actor.v0();
    }

    @Override
    protected void m(float percent) {
        actor.k1(startX + (endX - startX) * percent);
        actor.l1(startY + (endY - startY) * percent);
    }
}
