package ja;

public class MathUtil {
    /** Maps the value linearly from the range fromLow..fromHigh onto toLow..toHigh. */
    public static float map(float value, float fromLow, float fromHigh, float toLow, float toHigh) {
        return toLow + (value - fromLow) * (toHigh - toLow) / (fromHigh - fromLow);
    }
}
