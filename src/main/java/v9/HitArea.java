package v9;

/**
 * An invisible rectangle that takes touches while enabled.
 */
public class HitArea extends i2.b_2 {
    public boolean enabled;

    public HitArea(float x, float y, float width, float height) {
        k1(x);
        l1(y);
        f1(width, height);
    }

    @Override
    public i2.b_2 z0(float x, float y, boolean touchable) {
        return enabled ? super.z0(x, y, touchable) : null;
    }
}
