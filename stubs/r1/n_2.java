// Stand-in for the renamed engine class r1.n_2: a named rectangle of an image.
package r1;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

public class n_2 {
    public final String name;
    private final int width, height;

    public n_2(String name, int width, int height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    /** The whole of an image file shipped with the game. */
    public n_2(String path) {
        this.name = path;
        try (InputStream in = i1.i_2.internal(path)) {
            BufferedImage image = ImageIO.read(in);
            if (image == null) throw new IllegalArgumentException("not an image: " + path);
            width = image.getWidth();
            height = image.getHeight();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int c() {
        return width;
    }

    public int b() {
        return height;
    }
}
