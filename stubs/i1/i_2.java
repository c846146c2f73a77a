// Stand-in for the renamed engine class i1.i_2: the engine globals (graphics and files).
package i1;

import java.io.InputStream;

public class i_2 {
    /** The running host loop; a() is the length of the current frame in seconds. */
    public static HostLoop b;

    /** Opens a file shipped with the game; a missing file is an error. */
    public static InputStream internal(String path) {
        InputStream in = i_2.class.getClassLoader().getResourceAsStream(path);
        if (in == null) throw new IllegalArgumentException("missing file: " + path);
        return in;
    }
}
