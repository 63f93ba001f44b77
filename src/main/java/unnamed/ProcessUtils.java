package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ProcessUtils {

    /**
     * True when this process's name equals the package name. Also true when no running process
     * matches this pid, or its name is null or empty.
     */
    public static boolean isMainProcess(Context context) {
        String mainProcessName = "";
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = mActivityManager.getRunningAppProcesses();
        if (appProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.pid == pid) {
                    mainProcessName = appProcess.processName;
                }
            }
        }
        if (mainProcessName == null || "".equals(mainProcessName)) {
            return true;
        } else {
            return context.getApplicationContext().getPackageName().equals(mainProcessName);
        }
    }
}
