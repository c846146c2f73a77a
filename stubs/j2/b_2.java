// Stand-in for the renamed engine class j2.b_2: fades the actor's alpha to a value.
package j2;

public class b_2 extends TimedAction {
    private float start, end;

    public void n(float alpha) {
        end = alpha;
    }

    @Override
    protected void begin() {
        start = actor.M().a;
    }

    @Override
    protected void m(float percent) {
        actor.M().a = start + (end - start) * percent;
    }
}
