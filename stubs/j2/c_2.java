// Stand-in for the renamed engine class j2.c_2: turns the actor's colour to another.
package j2;

public class c_2 extends TimedAction {
    private final q1.b_2 start = new q1.b_2();
    q1.b_2 end;

    @Override
    protected void begin() {
        start.g(actor.M().a, actor.M().b, actor.M().c, actor.M().d);
    }

    @Override
    protected void m(float percent) {
        actor.M().g(start.a + (end.a - start.a) * percent, start.b + (end.b - start.b) * percent,
                start.c + (end.c - start.c) * percent, start.d + (end.d - start.d) * percent);
    }
}
