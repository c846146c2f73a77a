// Stand-in for the renamed engine class f2.f_2: math helpers and random numbers.
package f2;

import java.util.Random;

public class f_2 {
    private static final Random random = new Random();

    public static float d(float radians) {
        return (float) Math.cos(radians);
    }

    public static float s(float radians) {
        return (float) Math.sin(radians);
    }

    public static float l() {
        return random.nextFloat();
    }

    public static float n(float start, float end) {
        return start + random.nextFloat() * (end - start);
    }

    public static int p(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }
}
