// Stand-in for the renamed engine class m2.r0_2: the clock.
package m2;

public class r0_2 {
    public static long a() {
        return System.currentTimeMillis();
    }

    public static long b() {
        return System.nanoTime();
    }
}
