// Stand-in for the renamed engine class r1.m_2: a texture atlas. Its file names the page image on
// the first line, then one region a line: name, index (-1 when alone), x, y, width, height. A
// numbered region is named with its index, as badge_0.
package r1;

import com.badlogic.gdx.utils.Array;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class m_2 {
    /** A region of the atlas, one of a numbered series when its index is 0 or more. */
    public static class a_2 extends n_2 {
        public final int index;

        public a_2(String name, int index, int width, int height) {
            super(name, width, height);
            this.index = index;
        }
    }

    private final List<a_2> regions = new ArrayList<>();

    public m_2(String path) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(i1.i_2.internal(path), StandardCharsets.UTF_8))) {
            String folder = path.contains("/") ? path.substring(0, path.lastIndexOf('/') + 1) : "";
            new n_2(folder + in.readLine().trim());
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.trim().split("\\s+");
                if (f.length < 6) continue;
                int index = Integer.parseInt(f[1]);
                regions.add(new a_2(index < 0 ? f[0] : f[0] + "_" + index, index, Integer.parseInt(f[4]), Integer.parseInt(f[5])));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public a_2 find(String name) {
        for (a_2 region : regions) {
            if (region.name.equals(name)) return region;
        }
        throw new IllegalArgumentException("no region " + name);
    }

    /** The numbered regions of that name, in index order. */
    public Array<a_2> findAll(String name) {
        Array<a_2> found = new Array<>();
        regions.stream().filter(r -> r.name.equals(name + "_" + r.index)).sorted(Comparator.comparingInt(r -> r.index)).forEach(found::add);
        if (found.size == 0) throw new IllegalArgumentException("no region " + name);
        return found;
    }
}
