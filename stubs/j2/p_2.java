// Stand-in for the renamed engine class j2.p_2: scales the actor to a scale.
package j2;

public class p_2 extends TimedAction {
    private float startX, startY, endX, endY;

    public void o(float x, float y) {
        endX = x;
        endY = y;
    }

    @Override
    protected void begin() {
        startX = actor.o0();
        startY = actor.p0();
    }

    @Override
    protected void m(float percent) {
        actor.c1(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
    }
}
