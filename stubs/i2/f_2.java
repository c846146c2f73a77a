// Stand-in for the renamed engine class i2.f_2: a touch or pointer event in stage coordinates.
package i2;

public class f_2 extends c_2 {
    public enum Type {
        touchDown, touchUp, touchDragged, enter, exit
    }

    Type type;
    float stageX, stageY;
    int pointer, button;
    boolean touchFocus = true, touchFocusCancelled;
    b_2 relatedActor;

    public Type y() {
        return type;
    }

    public float v() {
        return stageX;
    }

    public float w() {
        return stageY;
    }

    public int r() {
        return pointer;
    }

    public int o() {
        return button;
    }

    /** Whether the stage keeps touch focus for a listener that handles this touch down. */
    public boolean x() {
        return touchFocus;
    }

    /** Whether this touch up only tells that the touch focus was cancelled. */
    public boolean z() {
        return touchFocusCancelled;
    }
}
