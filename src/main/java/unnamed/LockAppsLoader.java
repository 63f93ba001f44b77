/*
 * Constructing the loader starts the work at once on a new thread. load queries launcher
 * activities, skips this app and duplicate packages, and marks each app from one read of the saved
 * locked set. The result is posted once, from the main thread.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import com.torsavio.security.clean.ui.applock.databases.bean.CommLockInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists the launchable apps (but this one) off the main thread, each marked locked when its
 * package is in the saved locked set, and posts them to EventHub as a LockAppsLoadedEvent from the
 * main thread, so a screen that starts it while it is created hears it once it is resumed.
 */
public class LockAppsLoader {

    public LockAppsLoader(Context context) {
        // The application context is used, so the thread holds no activity.
        Context app = context.getApplicationContext();
        new Thread(() -> {
            List<CommLockInfo> apps = load(app);
            new Handler(Looper.getMainLooper()).post(() -> EventHub.getDefault().post(new LockAppsLoadedEvent(apps)));
        }, "LockAppsLoader").start();
    }

    static List<CommLockInfo> load(Context context) {
        PackageManager pm = context.getPackageManager();
        Set<String> locked = Prefs.getInstance().getStringSet(Prefs.LOCKED_APPS);
        Set<String> seen = new HashSet<>();
        seen.add(context.getPackageName());
        List<CommLockInfo> apps = new ArrayList<>();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            String packageName = info.activityInfo.packageName;
            // An app with several launcher activities is listed once, under its first activity's
            // label; seeding the set with this package keeps this app out.
            if (seen.add(packageName)) {
                apps.add(new CommLockInfo(packageName, info.loadLabel(pm).toString(), locked.contains(packageName)));
            }
        }
        return apps;
    }
}
