// Stand-in for the renamed engine class m2.c0_2: one pool per class, made on first use.
package m2;

import java.util.HashMap;
import java.util.Map;

public class c0_2 {
    private static final Map<Class<?>, b0_2<Object>> pools = new HashMap<>();

    private static b0_2<Object> pool(Class<?> type) {
        return pools.computeIfAbsent(type, t -> new b0_2<Object>() {
            protected Object newObject() {
                try {
                    return t.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("cannot pool " + t, e);
                }
            }
        });
    }

    public static <T> T e(Class<T> type) {
        return type.cast(pool(type).f());
    }

    public static void a(Object object) {
        pool(object.getClass()).c(object);
    }
}
