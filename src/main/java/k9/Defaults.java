package k9;

import com.badlogic.gdx.graphics.Color;

public class Defaults {
    /** Colour of the tiles' particles. */
    public static final Color particle = new Color(1f, 0.9f, 0.5f, 1f);
}
