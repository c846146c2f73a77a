// Stand-in for the renamed engine class i2.g_2: an input listener that gets touches in the
// coordinates of the actor it is added to.
package i2;

import com.badlogic.gdx.math.Vector2;

public class g_2 implements d_2 {
    private final Vector2 point = new Vector2();

    @Override
    public boolean a(c_2 e) {
        if (!(e instanceof f_2)) return false;
        f_2 event = (f_2) e;
        event.b().o1(point.set(event.v(), event.w()));
        switch (event.y()) {
            case touchDown:
                boolean handled = i(event, point.x, point.y, event.r(), event.o());
                if (handled && event.x()) event.c().V(this, event.b(), event.d(), event.r(), event.o());
                return handled;
            case touchUp:
                k(event, point.x, point.y, event.r(), event.o());
                return true;
            case touchDragged:
                j(event, point.x, point.y, event.r());
                return true;
            case enter:
                b(event, point.x, point.y, event.r(), event.relatedActor);
                return false;
            case exit:
                c(event, point.x, point.y, event.r(), event.relatedActor);
                return false;
        }
        return false;
    }

    /** Touch down; returning true keeps touch focus, so the drags and the touch up come here. */
    public boolean i(f_2 event, float x, float y, int pointer, int button) {
        return false;
    }

    public void j(f_2 event, float x, float y, int pointer) {
    }

    public void k(f_2 event, float x, float y, int pointer, int button) {
    }

    public void b(f_2 event, float x, float y, int pointer, b_2 fromActor) {
    }

    public void c(f_2 event, float x, float y, int pointer, b_2 toActor) {
    }
}
