// Stand-in for the renamed engine class k2.d_2: an image actor, sized as its region.
package k2;

import com.badlogic.gdx.graphics.Color;

public class d_2 extends i2.b_2 {
    private final r1.n_2 region;

    public d_2(r1.n_2 region) {
        this.region = region;
        f1(region.c(), region.b());
    }

    public d_2(l2.i_2 drawable) {
        this(drawable.getRegion());
    }

    @Override
    public void c0(r1.b_2 batch, float parentAlpha) {
        Color c = M();
        batch.G(c.r, c.g, c.b, c.a * parentAlpha);
        batch.D(region, t0(), v0(), k0(), l0(), s0(), i0(), o0(), p0(), n0());
    }
}
