// Stand-in for the renamed engine class e2.a_2: a gesture detector. It turns the touches it is
// given into drags, long presses, pans and their stop, flings, and two-pointer pinches and their
// stop, and tells its listener.
package e2;

import f2.l_2;

public class a_2 {
    /** Told of each gesture; each call returns whether it was handled. */
    public interface b_2 {
        /** The pointer moved by deltaX, deltaY. */
        boolean b(float deltaX, float deltaY, int pointer);

        /** The pointer was held still at x, y for the long press duration. */
        boolean c(float x, float y);

        /** A pinch ended: where the two pointers started and where they ended. */
        boolean d(l_2 start1, l_2 start2, l_2 end1, l_2 end2);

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
    private final l_2 first = new l_2(), second = new l_2(), start1 = new l_2(), start2 = new l_2();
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
            first.b(x, y);
            start1.b(x, y);
            downTime = lastTime = m2.r0_2.b();
            down = true;
            pinching = panning = longPressed = false;
            velocityX = velocityY = 0;
            return true;
        }
        if (pointer != 1 || !down) return false;
        second.b(x, y);
        start1.c(first);
        start2.c(second);
        pinching = true;
        return true;
    }

    public boolean W(float x, float y, int pointer) {
        if (pointer > 1 || !down) return false;
        if (pinching) {
            float midX = (first.n + second.n) / 2, midY = (first.o + second.o) / 2;
            (pointer == 0 ? first : second).b(x, y);
            float newMidX = (first.n + second.n) / 2, newMidY = (first.o + second.o) / 2;
            return listener.f(newMidX, newMidY, newMidX - midX, newMidY - midY);
        }
        if (pointer != 0) return false;
        checkLongPress();
        long now = m2.r0_2.b();
        float deltaX = x - first.n, deltaY = y - first.o;
        if (now > lastTime) {
            velocityX = deltaX / ((now - lastTime) / 1e9f);
            velocityY = deltaY / ((now - lastTime) / 1e9f);
        }
        lastTime = now;
        first.b(x, y);
        if (Math.abs(x - start1.n) >= tapSquareSize || Math.abs(y - start1.o) >= tapSquareSize) panning = true;
        boolean handled = listener.b(deltaX, deltaY, pointer);
        if (panning) handled |= listener.g(x, y, (int) deltaX, (int) deltaY);
        return handled;
    }

    public boolean X(float x, float y, int pointer, int button) {
        if (pointer > 1 || !down) return false;
        if (pinching) {
            down = pinching = false;
            (pointer == 0 ? first : second).b(x, y);
            return listener.d(start1, start2, first, second);
        }
        if (pointer != 0) return false;
        checkLongPress();
        down = false;
        if (!panning) return false;
        boolean handled = listener.i(x, y, pointer, button);
        if (m2.r0_2.b() - lastTime < maxFlingNanos) handled |= listener.h(velocityX, velocityY);
        return handled;
    }

    /** Forgets the touches under way. */
    public void U() {
        down = pinching = panning = false;
    }

    private void checkLongPress() {
        if (panning || longPressed || m2.r0_2.b() - downTime < longPressNanos) return;
        longPressed = true;
        listener.c(start1.n, start1.o);
    }
}
