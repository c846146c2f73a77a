// Stand-in for the renamed engine class r1.a_2: a frame animation that picks a frame by time.
package r1;

import com.badlogic.gdx.utils.Array;

public class a_2<T> {
    public enum b_2 {
        NORMAL, LOOP
    }

    private final float frameDuration;
    private final Array<? extends T> frames;
    private b_2 mode;

    public a_2(float frameDuration, Array<? extends T> frames) {
        this(frameDuration, frames, b_2.NORMAL);
    }

    public a_2(float frameDuration, Array<? extends T> frames, b_2 mode) {
        this.frameDuration = frameDuration;
        this.frames = frames;
        this.mode = mode;
    }

    public T a(float time) {
        return b(time, mode == b_2.LOOP);
    }

    public T b(float time, boolean looping) {
        int frame = (int) (time / frameDuration);
        return frames.get(looping ? frame % frames.size : Math.min(frame, frames.size - 1));
    }

    public boolean e(float time) {
        return (int) (time / frameDuration) > frames.size - 1;
    }

    public void g(b_2 mode) {
        this.mode = mode;
    }
}
