// Stand-in for the renamed engine class j2.o_2: runs a runnable once.
package j2;

public class o_2 extends i2.Action {
    private Runnable runnable;
    private boolean ran;

    public void i(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public boolean act(float delta) {
        if (!ran) {
            ran = true;
            runnable.run();
        }
        return true;
    }

    @Override
    public void restart() {
        ran = false;
    }
}
