/*
 * Finds this process among the running app processes and reports true only when its importance is
 * IMPORTANCE_FOREGROUND.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * Whether this app is in the foreground: its process has the foreground importance.
 */
public class AppStateUtils {

    public static boolean isForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The list may be null; a null list or no entry for this pid gives false.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == Process.myPid()) {
                    // A process that is visible but not in front, IMPORTANCE_VISIBLE for instance,
                    // counts as not foreground here.
                    return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }
}
