// Stand-in for the renamed engine class j2.c_2: turns the actor's colour to another.
package j2;

import com.badlogic.gdx.graphics.Color;

public class c_2 extends TimedAction {
    private final Color start = new Color();
    Color end;

    @Override
    protected void begin() {
        start.set(actor.M());
    }

    @Override
    protected void m(float percent) {
        actor.M().set(start).lerp(end, percent);
    }
}
