// Stand-in for the engine's sprite: a region drawn at a position, scale, rotation and colour.
package r1;

public class Sprite {
    private final n_2 region;
    private final q1.b_2 color = new q1.b_2(1, 1, 1, 1);
    private float x, y, scaleX = 1, scaleY = 1, rotation;

    public Sprite(n_2 region) {
        this.region = region;
    }

    public void D(float alpha) {
        color.d = alpha;
    }

    public void G(q1.b_2 c) {
        color.g(c.a, c.b, c.c, c.d);
    }

    public void J(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void M(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void K(float degrees) {
        rotation = degrees;
    }

    public void p(b_2 batch) {
        batch.G(color.a, color.b, color.c, color.d);
        batch.D(region, x, y, y() / 2, r() / 2, y(), r(), scaleX, scaleY, rotation);
    }

    public q1.b_2 q() {
        return color;
    }

    public float y() {
        return region.c();
    }

    public float r() {
        return region.b();
    }
}
