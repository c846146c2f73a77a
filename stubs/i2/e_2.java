// Stand-in for the renamed engine class i2.e_2: a group, an actor whose children act, draw and
// take touches in its coordinates.
package i2;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.util.ArrayList;
import java.util.List;

public class e_2 extends b_2 {
    private final List<b_2> children = new ArrayList<>();
    private final Vector2 point = new Vector2();

    public void p1(b_2 actor) {
        actor.K0();
        children.add(actor);
        actor.parent = this;
        actor.setStage(stage);
    }

    void removeActor(b_2 actor) {
        children.remove(actor);
        actor.parent = null;
        actor.setStage(null);
    }

    void moveChild(b_2 actor, int index) {
        children.remove(actor);
        children.add(Math.min(index, children.size()), actor);
    }

    public List<b_2> getChildren() {
        return children;
    }

    @Override
    void setStage(Stage stage) {
        super.setStage(stage);
        for (b_2 child : children) child.setStage(stage);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        for (b_2 child : new ArrayList<>(children)) child.act(delta);
    }

    @Override
    public void c0(r1.b_2 batch, float parentAlpha) {
        float[] saved = batch.transform(t0(), v0(), k0(), l0(), o0(), p0(), n0());
        float alpha = parentAlpha * M().a;
        for (b_2 child : new ArrayList<>(children)) {
            if (child.B0()) child.c0(batch, alpha);
        }
        batch.restore(saved);
    }

    /** Children are hit first, top one first; a disabled group blocks them, one for children only lets them take touches. */
    @Override
    public b_2 z0(float x, float y, boolean touchable) {
        if (touchable && this.touchable == Touchable.disabled) return null;
        if (!B0()) return null;
        for (int i = children.size() - 1; i >= 0; i--) {
            b_2 child = children.get(i);
            child.parentToLocal(point.set(x, y));
            b_2 hit = child.z0(point.x, point.y, touchable);
            if (hit != null) return hit;
        }
        return super.z0(x, y, touchable);
    }
}
