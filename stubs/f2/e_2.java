// Stand-in for the renamed engine class f2.e_2: an interpolation, easing a 0..1 progress.
package f2;

public abstract class e_2 {
    /** Eases in: slow start. */
    public static final e_2 y = new e_2() {
        public float apply(float a) {
            return a * a;
        }
    };
    /** Eases out: slow end. */
    public static final e_2 z = new e_2() {
        public float apply(float a) {
            return 1 - (1 - a) * (1 - a);
        }
    };
    /** Smooth start and end. */
    public static final e_2 b = new e_2() {
        public float apply(float a) {
            return a * a * (3 - 2 * a);
        }
    };
    /** Sine ease in and out. */
    public static final e_2 j = new e_2() {
        public float apply(float a) {
            return (1 - (float) Math.cos(a * Math.PI)) / 2;
        }
    };
    public static final y_2 h = new y_2(3);

    public abstract float apply(float a);

    /** Power ease in and out. */
    public static class y_2 extends e_2 {
        private final int power;

        public y_2(int power) {
            this.power = power;
        }

        public float apply(float a) {
            if (a <= 0.5f) return (float) Math.pow(a * 2, power) / 2;
            return 1 - (float) Math.pow((1 - a) * 2, power) / 2;
        }
    }
}
