// Stand-in for the renamed engine class q1.b_2: an RGBA colour with components 0..1.
package q1;

public class b_2 {
    public static final b_2 e = new b_2(1f, 1f, 1f, 1f);
    public static final b_2 i = new b_2(0f, 0f, 0f, 1f);
    public static final b_2 s = new b_2(0.5f, 0.5f, 0.5f, 1f);
    public static final b_2 g = new b_2(0.75f, 0.75f, 0.75f, 1f);
    public static final b_2 x = new b_2(0.25f, 0.25f, 0.25f, 1f);
    public static final b_2 A = new b_2(0f, 0f, 1f, 1f);
    public static final b_2 n = new b_2(1f, 0f, 0f, 1f);
    public static final b_2 v = new b_2(0f, 1f, 0f, 1f);
    public static final b_2 D = new b_2(1f, 1f, 0f, 1f);
    public static final b_2 F = new b_2(1f, 0.5f, 0f, 1f);
    public static final b_2 L = new b_2(0.6f, 0.2f, 0.8f, 1f);
    public static final b_2 r = new b_2(0f, 1f, 1f, 1f);
    public static final b_2 w = new b_2(1f, 0f, 1f, 1f);
    public static final b_2 B = new b_2(0.5f, 0.25f, 0f, 1f);
    public static final b_2 I = new b_2(1f, 0.75f, 0.8f, 1f);
    public static final b_2 E = new b_2(0f, 0f, 0f, 0f);

    public float a, b, c, d;

    public b_2() {
    }

    public b_2(int rgba8888) {
        g(((rgba8888 >>> 24) & 0xff) / 255f, ((rgba8888 >>> 16) & 0xff) / 255f,
                ((rgba8888 >>> 8) & 0xff) / 255f, (rgba8888 & 0xff) / 255f);
    }

    public b_2(float r, float g, float b, float a) {
        g(r, g, b, a);
    }

    public b_2 g(float r, float g, float b, float a) {
        this.a = r;
        this.b = g;
        this.c = b;
        this.d = a;
        return this;
    }
}
