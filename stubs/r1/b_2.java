// Stand-in for the renamed engine class r1.b_2: the batch. Nothing is drawn; it notes what was
// drawn in the current frame, each as a region name and its rectangle in stage coordinates.
package r1;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public static class Drawn {
        public final String name;
        public final float x, y, width, height;

        Drawn(String name, float x, float y, float width, float height) {
            this.name = name;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

    private final List<Drawn> drawn = new ArrayList<>();
    private float[] matrix = {1, 0, 0, 0, 1, 0};

    /** Starts a frame: forgets the last one's draws. */
    public void begin() {
        drawn.clear();
        matrix = new float[] {1, 0, 0, 0, 1, 0};
    }

    public List<Drawn> getDrawn() {
        return drawn;
    }

    /** Sets the colour of what is drawn next; the notes leave colours out. */
    public void G(float r, float g, float b, float a) {
    }

    public void D(n_2 region, float x, float y, float originX, float originY, float width, float height,
                  float scaleX, float scaleY, float rotation) {
        float[] saved = transform(x, y, originX, originY, scaleX, scaleY, rotation);
        note(region.name, 0, 0, width, height);
        restore(saved);
    }

    public void p(n_2 region, float x, float y, float width, float height) {
        note(region.name, x, y, width, height);
    }

    /** Notes a draw of the rectangle, in the current transform, under the name. */
    public void note(String name, float x, float y, float width, float height) {
        float[] xs = {x, x + width, x, x + width}, ys = {y, y, y + height, y + height};
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i < 4; i++) {
            float px = matrix[0] * xs[i] + matrix[1] * ys[i] + matrix[2];
            float py = matrix[3] * xs[i] + matrix[4] * ys[i] + matrix[5];
            minX = Math.min(minX, px);
            minY = Math.min(minY, py);
            maxX = Math.max(maxX, px);
            maxY = Math.max(maxY, py);
        }
        drawn.add(new Drawn(name, minX, minY, maxX - minX, maxY - minY));
    }

    /** Applies a position, origin, scale and rotation to what is drawn next; returns the transform it replaced. */
    public float[] transform(float x, float y, float originX, float originY, float scaleX, float scaleY, float rotation) {
        float cos = (float) Math.cos(Math.toRadians(rotation)), sin = (float) Math.sin(Math.toRadians(rotation));
        float a00 = cos * scaleX, a01 = -sin * scaleY, a10 = sin * scaleX, a11 = cos * scaleY;
        float a02 = x + originX - (a00 * originX + a01 * originY), a12 = y + originY - (a10 * originX + a11 * originY);
        float[] m = matrix;
        matrix = new float[] {m[0] * a00 + m[1] * a10, m[0] * a01 + m[1] * a11, m[0] * a02 + m[1] * a12 + m[2],
                m[3] * a00 + m[4] * a10, m[3] * a01 + m[4] * a11, m[3] * a02 + m[4] * a12 + m[5]};
        return m;
    }

    public void restore(float[] saved) {
        matrix = saved;
    }
}
