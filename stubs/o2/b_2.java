// Stand-in for the renamed engine class o2.b_2: class name helpers.
package o2;

public class b_2 {
    public static String e(Class<?> type) {
        return type.getSimpleName();
    }
}
