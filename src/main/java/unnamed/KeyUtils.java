/*
 * Null-safe equality: two nulls are equal, while a null and a non-null are not.
 */
package unnamed;

public class KeyUtils {

    public static boolean bothNullOrEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
