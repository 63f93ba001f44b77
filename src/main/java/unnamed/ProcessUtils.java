/*
 * Decides whether the caller runs in the app's main process by finding its pid among running
 * processes and comparing that process name with the package name.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ProcessUtils {

    public static boolean isMainProcess(Context context) {
        String currentProcessName = "";
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.pid == pid) {
                    currentProcessName = appProcess.processName;
                }
            }
        }
        // When no running process matches the pid, or the list is null, the name stays empty and
        // the process is treated as main.
        if (currentProcessName == null || "".equals(currentProcessName)) {
            return true;
        } else {
            return context.getApplicationContext().getPackageName().equals(currentProcessName);
        }
    }
}
