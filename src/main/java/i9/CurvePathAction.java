package i9;

/**
 * Moves its actor along the cubic Bezier curve from the start through two control points to the
 * end.
 */
public class CurvePathAction extends j2.i_2 {
    private float startX, startY, control1X, control1Y, control2X, control2Y;

    public void setStart(float x, float y) {
        startX = x;
        startY = y;
    }

    public void setControl1(float x, float y) {
        control1X = x;
        control1Y = y;
    }

    public void setControl2(float x, float y) {
        control2X = x;
        control2Y = y;
    }

    @Override
    protected void m(float percent) {
        float u = 1 - percent;
        float a = u * u * u, b = 3 * u * u * percent, c = 3 * u * percent * percent, d = percent * percent * percent;
        actor.k1(a * startX + b * control1X + c * control2X + d * endX);
        actor.l1(a * startY + b * control1Y + c * control2Y + d * endY);
    }
}
