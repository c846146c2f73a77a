// Stand-in for the renamed engine class f2.l_2: a 2D vector.
package f2;

public class l_2 {
    public float n, o;

    public l_2 b(float x, float y) {
        n = x;
        o = y;
        return this;
    }

    public l_2 c(l_2 v) {
        return b(v.n, v.o);
    }

    public l_2 d(l_2 v) {
        return b(n - v.n, o - v.o);
    }
}
