// Stand-in for the engine's sprite: a region drawn at a position, scale, rotation and colour.
package r1;

import com.badlogic.gdx.graphics.Color;

public class Sprite {
    private final n_2 region;
    private final Color color = new Color(1, 1, 1, 1);
    private float x, y, scaleX = 1, scaleY = 1, rotation;

    public Sprite(n_2 region) {
        this.region = region;
    }

    public void D(float alpha) {
        color.a = alpha;
    }

    public void G(Color c) {
        color.set(c);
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
        // This also changes the batch colour for later draws; libGDX's Sprite keeps its colour in
        // its vertices instead.
        batch.G(color.r, color.g, color.b, color.a);
        batch.D(region, x, y, y() / 2, r() / 2, y(), r(), scaleX, scaleY, rotation);
    }

    public Color q() {
        return color;
    }

    public float y() {
        return region.c();
    }

    public float r() {
        return region.b();
    }
}
