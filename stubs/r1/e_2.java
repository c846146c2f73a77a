// Stand-in for the renamed engine class r1.e_2: a glyph layout, the measured size of a text.
package r1;

public class e_2 {
    public float q, r;

    public void g(c_2 font, CharSequence text) {
        q = text.length() * font.advance;
        r = font.lineHeight;
    }
}
