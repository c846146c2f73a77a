// Stand-in for the renamed engine class m2.a_2: a growable array whose size is the field o.
package m2;

import java.util.ArrayList;

public class a_2<T> {
    private final ArrayList<T> items = new ArrayList<>();
    public int o;

    public void g(T item) {
        items.add(item);
        o = items.size();
    }

    public T get(int index) {
        return items.get(index);
    }

    public T z(int index) {
        T removed = items.remove(index);
        o = items.size();
        return removed;
    }

    public void clear() {
        items.clear();
        o = 0;
    }
}
