/*
 * True for a null or zero-length string, as TextUtils.isEmpty decides.
 */
package unnamed;

import android.text.TextUtils;

public class CommonUtils {

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }
}
