// Stand-in for the engine's stage: the root of a frame. It acts and draws its actors, hit-tests
// touches and fires input events, and keeps touch focus for listeners that handled a touch down.
package i2;

import java.util.ArrayList;
import java.util.List;

public class Stage {
    private final float width, height;
    private final e_2 root = new e_2();
    private final r1.b_2 batch = new r1.b_2();
    private final List<Focus> focuses = new ArrayList<>();
    private b_2 mouseOver;

    private static class Focus {
        d_2 listener;
        b_2 listenerActor, target;
        int pointer, button;
    }

    public Stage(float width, float height) {
        this.width = width;
        this.height = height;
        root.setStage(this);
    }

    public void U(b_2 actor) {
        root.p1(actor);
    }

    public float m0() {
        return width;
    }

    public float j0() {
        return height;
    }

    public r1.b_2 getBatch() {
        return batch;
    }

    public void act(float delta) {
        root.act(delta);
    }

    public void draw() {
        batch.begin();
        root.c0(batch, 1);
    }

    /** Keeps touch focus: the later drags and the touch up of this pointer go to the listener. */
    public void V(d_2 listener, b_2 listenerActor, b_2 target, int pointer, int button) {
        Focus focus = new Focus();
        focus.listener = listener;
        focus.listenerActor = listenerActor;
        focus.target = target;
        focus.pointer = pointer;
        focus.button = button;
        focuses.add(focus);
    }

    private f_2 event(f_2.Type type, float x, float y, int pointer, int button) {
        f_2 event = new f_2();
        event.stage = this;
        event.type = type;
        event.stageX = x;
        event.stageY = y;
        event.pointer = pointer;
        event.button = button;
        return event;
    }

    public boolean touchDown(float x, float y, int pointer, int button) {
        b_2 target = root.z0(x, y, true);
        if (target == null) return false;
        return target.fire(event(f_2.Type.touchDown, x, y, pointer, button));
    }

    public boolean touchDragged(float x, float y, int pointer) {
        boolean handled = false;
        for (Focus focus : new ArrayList<>(focuses)) {
            if (focus.pointer == pointer) handled |= send(focus, event(f_2.Type.touchDragged, x, y, pointer, focus.button));
        }
        return handled;
    }

    public boolean touchUp(float x, float y, int pointer, int button) {
        boolean handled = false;
        for (Focus focus : new ArrayList<>(focuses)) {
            if (focus.pointer != pointer || focus.button != button) continue;
            focuses.remove(focus);
            handled |= send(focus, event(f_2.Type.touchUp, x, y, pointer, button));
        }
        return handled;
    }

    /** Sends every focused listener a touch up marked cancelled, and drops the focus. */
    public void cancelTouchFocus() {
        for (Focus focus : new ArrayList<>(focuses)) {
            focuses.remove(focus);
            f_2 event = event(f_2.Type.touchUp, Integer.MIN_VALUE, Integer.MIN_VALUE, focus.pointer, focus.button);
            event.touchFocusCancelled = true;
            send(focus, event);
        }
    }

    /** Moves the mouse pointer (-1): the actor it leaves gets exit and the one it reaches enter. */
    public boolean mouseMoved(float x, float y) {
        b_2 over = root.z0(x, y, true);
        if (over == mouseOver) return false;
        if (mouseOver != null) {
            f_2 exit = event(f_2.Type.exit, x, y, -1, -1);
            exit.relatedActor = over;
            mouseOver.fire(exit);
        }
        if (over != null) {
            f_2 enter = event(f_2.Type.enter, x, y, -1, -1);
            enter.relatedActor = mouseOver;
            over.fire(enter);
        }
        mouseOver = over;
        return over != null;
    }

    private boolean send(Focus focus, f_2 event) {
        event.target = focus.target;
        event.listenerActor = focus.listenerActor;
        return focus.listener.a(event);
    }
}
