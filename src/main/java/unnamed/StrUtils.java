/*
 * contains returns false, rather than throwing, whenever either argument is null.
 */
package unnamed;

/**
 * String checks that take null: isEmpty (from CommonUtils) and contains.
 */
public class StrUtils extends CommonUtils {

    public static boolean contains(String text, String part) {
        return text != null && part != null && text.contains(part);
    }
}
