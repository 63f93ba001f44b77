/*
 * Static checks for special access that the user grants in Settings rather than through runtime
 * permission requests.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

/**
 * Special permissions the app asks for.
 */
public class PermissionUtils {

    /**
     * Whether the user let this app read usage stats (Settings > usage access).
     */
    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts, so MODE_DEFAULT, before the user ever chose, reads as false.
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
