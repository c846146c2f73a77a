package i9;

import com.badlogic.gdx.math.Interpolation;

/**
 * The game's own interpolations.
 */
public class Easing {
    /** A throw: slow off, fast through the middle, slow landing. */
    public static final Interpolation flight = new Interpolation() {
        @Override
        public float apply(float a) {
            return a < 0.5f ? 4 * a * a * a : 1 - (float) Math.pow(-2 * a + 2, 3) / 2;
        }
    };

    /** A pull back that overshoots a little and settles. */
    public static final Interpolation windBack = new Interpolation() {
        @Override
        public float apply(float a) {
            float u = a - 1;
            return 1 + u * u * (2.7f * u + 1.7f);
        }
    };
}
