package k9;

public class Defaults {
    /** Colour of the tiles' particles. */
    public static final q1.b_2 particle = new q1.b_2(1f, 0.9f, 0.5f, 1f);
}
