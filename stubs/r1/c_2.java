// Stand-in for the renamed engine class r1.c_2: a font. Its file gives the metrics of its blank
// glyphs as properties: lineHeight and advance (the width of every glyph).
package r1;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public class c_2 {
    final float lineHeight, advance;

    public c_2(String path) {
        Properties metrics = new Properties();
        try (InputStream in = i1.i_2.internal(path)) {
            metrics.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        lineHeight = Float.parseFloat(metrics.getProperty("lineHeight"));
        advance = Float.parseFloat(metrics.getProperty("advance"));
    }
}
