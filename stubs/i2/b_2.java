// Stand-in for the renamed engine class i2.b_2: an actor, a rectangle on the stage with a
// position, origin, scale, rotation and colour that runs actions and takes events.
package i2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    private float x, y, width, height, originX, originY, scaleX = 1, scaleY = 1, rotation;
    private final Color color = new Color(1, 1, 1, 1);
    private boolean visible = true;
    Touchable touchable = Touchable.enabled;
    private final List<Action> actions = new ArrayList<>();
    private final List<d_2> listeners = new ArrayList<>();
    e_2 parent;
    Stage stage;

    public void act(float delta) {
        for (Action action : new ArrayList<>(actions)) {
            if (!actions.contains(action)) continue;
            if (action.act(delta) && actions.remove(action)) action.setActor(null);
        }
    }

    public void c0(r1.b_2 batch, float parentAlpha) {
    }

    /** The actor at the point in local coordinates, or null. */
    public b_2 z0(float x, float y, boolean touchable) {
        if (touchable && this.touchable != Touchable.enabled) return null;
        if (!visible) return null;
        return x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    /** Fires the event on this actor, then on each of its parents; true when a listener handled it. */
    public boolean fire(c_2 event) {
        if (event.stage == null) event.stage = stage;
        event.target = this;
        boolean handled = false;
        // Only the bubbling pass from this actor up to the root runs here, and nothing can stop it
        // early; libGDX first runs a capture pass from the root down and lets a listener stop the
        // event.
        for (b_2 actor = this; actor != null; actor = actor.parent) {
            for (d_2 listener : new ArrayList<>(actor.listeners)) {
                event.listenerActor = actor;
                handled |= listener.a(event);
            }
        }
        // libGDX's fire returns whether the event was cancelled, not whether a listener handled
        // it.
        return handled;
    }

    public void addListener(d_2 listener) {
        listeners.add(listener);
    }

    /** True when this is the given actor or lies inside it. */
    public boolean A0(b_2 actor) {
        for (b_2 a = this; a != null; a = a.parent) {
            if (a == actor) return true;
        }
        return false;
    }

    void setStage(Stage stage) {
        this.stage = stage;
    }

    public Stage q0() {
        return stage;
    }

    public void U(Action action) {
        action.setActor(this);
        actions.add(action);
    }

    public void Y() {
        for (Action action : actions) action.setActor(null);
        actions.clear();
    }

    public void K0() {
        if (parent != null) parent.removeActor(this);
    }

    public void m1(int index) {
        if (parent != null) parent.moveChild(this, index);
    }

    public void f1(float width, float height) {
        // libGDX calls sizeChanged after a change of size; nothing is told of the change here.
        this.width = width;
        this.height = height;
    }

    public float s0() {
        return width;
    }

    public float i0() {
        return height;
    }

    public float t0() {
        return x;
    }

    public float v0() {
        return y;
    }

    public void k1(float x) {
        this.x = x;
    }

    public void l1(float y) {
        this.y = y;
    }

    public float k0() {
        return originX;
    }

    public float l0() {
        return originY;
    }

    public void V0(float originX) {
        this.originX = originX;
    }

    public void W0(float originY) {
        this.originY = originY;
    }

    public void T0(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    /** Origin from an alignment. */
    public void U0(int align) {
        originX = (align & Align.left) != 0 ? 0 : (align & Align.right) != 0 ? width : width / 2;
        originY = (align & Align.bottom) != 0 ? 0 : (align & Align.top) != 0 ? height : height / 2;
    }

    public float o0() {
        return scaleX;
    }

    public float p0() {
        return scaleY;
    }

    public void c1(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void b1(float scale) {
        c1(scale, scale);
    }

    public float n0() {
        return rotation;
    }

    public void a1(float degrees) {
        rotation = degrees;
    }

    public void i1(boolean visible) {
        this.visible = visible;
    }

    public boolean B0() {
        return visible;
    }

    public Color M() {
        return color;
    }

    public void v(Color c) {
        color.set(c);
    }

    public void h1(Touchable touchable) {
        this.touchable = touchable;
    }

    /** Turns stage coordinates into this actor's, in place. */
    public Vector2 o1(Vector2 v) {
        if (parent != null) parent.o1(v);
        return parentToLocal(v);
    }

    /** Turns this actor's coordinates into the stage's, in place. */
    public Vector2 F0(Vector2 v) {
        localToParent(v);
        return parent != null ? parent.F0(v) : v;
    }

    public Vector2 parentToLocal(Vector2 v) {
        float cos = (float) Math.cos(Math.toRadians(rotation)), sin = (float) Math.sin(Math.toRadians(rotation));
        float dx = v.x - x - originX, dy = v.y - y - originY;
        return v.set((dx * cos + dy * sin) / scaleX + originX, (dy * cos - dx * sin) / scaleY + originY);
    }

    public Vector2 localToParent(Vector2 v) {
        float cos = (float) Math.cos(Math.toRadians(rotation)), sin = (float) Math.sin(Math.toRadians(rotation));
        float dx = (v.x - originX) * scaleX, dy = (v.y - originY) * scaleY;
        return v.set(dx * cos - dy * sin + originX + x, dx * sin + dy * cos + originY + y);
    }
}
