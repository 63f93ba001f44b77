/*
 * Looks up the platform's status_bar_height dimen by name; getIdentifier returns 0 when it is
 * absent, and that gives a height of 0.
 */
package unnamed;

import android.content.Context;

/**
 * The status bar's height, 0 when the platform does not tell it.
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
