// Stand-in for the renamed engine class k2.g_2: a text label, sized as its measured text times
// its font scale. It draws as a rectangle noted under its text.
package k2;

import com.badlogic.gdx.graphics.Color;

public class g_2 extends i2.b_2 {
    /** A label style: the font (a) and the text colour. */
    public static class a_2 {
        public r1.c_2 a;
        public Color color;

        public a_2(r1.c_2 font, Color color) {
            this.a = font;
            this.color = color;
        }
    }

    private a_2 style;
    private String text;
    private float fontScale = 1;

    public g_2(CharSequence text, a_2 style) {
        this.style = style;
        B1(text);
    }

    public a_2 t1() {
        return style;
    }

    public void A1(a_2 style) {
        this.style = style;
        measure();
    }

    public void B1(CharSequence text) {
        this.text = text.toString();
        measure();
    }

    public void C1(int number) {
        B1(Integer.toString(number));
    }

    public String u1() {
        return text;
    }

    public void y1(float scale) {
        fontScale = scale;
        measure();
    }

    public float r1() {
        return fontScale;
    }

    /** The label is as large as its text, so the alignment of the text inside it changes nothing. */
    public void w1(int align) {
    }

    private void measure() {
        r1.e_2 layout = new r1.e_2();
        layout.g(style.a, text);
        f1(layout.q * fontScale, layout.r * fontScale);
    }

    @Override
    public void c0(r1.b_2 batch, float parentAlpha) {
        float[] saved = batch.transform(t0(), v0(), k0(), l0(), o0(), p0(), n0());
        batch.note(text, 0, 0, s0(), i0());
        batch.restore(saved);
    }
}
