// Stand-in for the renamed engine class e2.a_2: a gesture detector. It turns the touches it is
// given into drags, long presses, pans and their stop, flings, and two-pointer pinches and their
// stop, and tells its listener.
package e2;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.TimeUtils;

public class a_2 {
    /** Told of each gesture; each call returns whether it was handled. */
    public interface b_2 {
        /** The pointer moved by deltaX, deltaY. */
        boolean b(float deltaX, float deltaY, int pointer);

        /** The pointer was held still at x, y for the long press duration. */
        boolean c(float x, float y);

        /** A pinch ended: where the two pointers started and where they ended. */
        boolean d(Vector2 start1, Vector2 start2, Vector2 end1, Vector2 end2);

        /** Two pointers moved: their midpoint and how far it moved. */
        boolean f(float midX, float midY, float deltaX, float deltaY);

        /** The pointer, once out of the tap square, is at x, y, moved by deltaX, deltaY. */
        boolean g(float x, float y, int deltaX, int deltaY);

        /** A pan ended at x, y. */
        boolean i(float x, float y, int pointer, int button);

        /** A pan ended moving at this speed, in units per second. */
        boolean h(float velocityX, float velocityY);
    }

    private final float tapSquareSize;
    private final long longPressNanos, maxFlingNanos;
    private final b_2 listener;
    private final Vector2 first = new Vector2(), second = new Vector2(), start1 = new Vector2(), start2 = new Vector2();
    private boolean down, pinching, panning, longPressed;
    private float velocityX, velocityY;
    private long downTime, lastTime;

    public a_2(float tapSquareSize, float tapCountInterval, float longPressDuration, float maxFlingDelay, b_2 listener) {
        this.tapSquareSize = tapSquareSize;
        this.longPressNanos = (long) (longPressDuration * 1e9);
        this.maxFlingNanos = (long) (maxFlingDelay * 1e9);
        this.listener = listener;
    }

    public boolean V(float x, float y, int pointer, int button) {
        if (pointer == 0) {
            first.set(x, y);
            start1.set(x, y);
            downTime = lastTime = TimeUtils.nanoTime();
            down = true;
            pinching = panning = longPressed = false;
            velocityX = velocityY = 0;
            return true;
        }
        if (pointer != 1 || !down) return false;
        second.set(x, y);
        start1.set(first);
        start2.set(second);
        pinching = true;
        return true;
    }

    public boolean W(float x, float y, int pointer) {
        if (pointer > 1 || !down) return false;
        if (pinching) {
            float midX = (first.x + second.x) / 2, midY = (first.y + second.y) / 2;
            (pointer == 0 ? first : second).set(x, y);
            float newMidX = (first.x + second.x) / 2, newMidY = (first.y + second.y) / 2;
            return listener.f(newMidX, newMidY, newMidX - midX, newMidY - midY);
        }
        if (pointer != 0) return false;
        checkLongPress();
        long now = TimeUtils.nanoTime();
        float deltaX = x - first.x, deltaY = y - first.y;
        if (now > lastTime) {
            velocityX = deltaX / ((now - lastTime) / 1e9f);
            velocityY = deltaY / ((now - lastTime) / 1e9f);
        }
        lastTime = now;
        first.set(x, y);
        if (Math.abs(x - start1.x) >= tapSquareSize || Math.abs(y - start1.y) >= tapSquareSize) panning = true;
        boolean handled = listener.b(deltaX, deltaY, pointer);
        if (panning) handled |= listener.g(x, y, (int) deltaX, (int) deltaY);
        return handled;
    }

    public boolean X(float x, float y, int pointer, int button) {
        if (pointer > 1 || !down) return false;
        if (pinching) {
            down = pinching = false;
            (pointer == 0 ? first : second).set(x, y);
            return listener.d(start1, start2, first, second);
        }
        if (pointer != 0) return false;
        checkLongPress();
        down = false;
        if (!panning) return false;
        boolean handled = listener.i(x, y, pointer, button);
        if (TimeUtils.nanoTime() - lastTime < maxFlingNanos) handled |= listener.h(velocityX, velocityY);
        return handled;
    }

    /** Forgets the touches under way. */
    public void U() {
        down = pinching = panning = false;
    }

    private void checkLongPress() {
        if (panning || longPressed || TimeUtils.nanoTime() - downTime < longPressNanos) return;
        longPressed = true;
        listener.c(start1.x, start1.y);
    }
}
