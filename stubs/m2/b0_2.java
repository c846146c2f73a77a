// Stand-in for the renamed engine class m2.b0_2: an object pool; freed poolables are reset.
package m2;

import java.util.ArrayList;

public abstract class b0_2<T> {
    private final ArrayList<T> free = new ArrayList<>();

    protected abstract T newObject();

    public T f() {
        return free.isEmpty() ? newObject() : free.remove(free.size() - 1);
    }

    public void c(T object) {
        if (object instanceof a_2) ((a_2) object).k();
        free.add(object);
    }

    /** An object that is reset when it goes back to its pool. */
    public interface a_2 {
        void k();
    }
}
