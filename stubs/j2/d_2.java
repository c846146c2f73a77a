// Stand-in for the renamed engine class j2.d_2: waits for a duration.
package j2;

public class d_2 extends TimedAction {
    public void l(float duration) {
        j(duration);
    }

    @Override
    protected void m(float percent) {
    }
}
