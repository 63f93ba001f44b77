/*
 * Wraps the app list it is given in a final field, without copying it; toString gives only the
 * count, such as "3 apps".
 */
package unnamed;

import com.torsavio.security.clean.ui.applock.databases.bean.CommLockInfo;

import java.util.List;

/**
 * Posted by LockAppsLoader with the launchable apps.
 */
public class LockAppsLoadedEvent {
    public final List<CommLockInfo> apps;

    public LockAppsLoadedEvent(List<CommLockInfo> apps) {
        this.apps = apps;
    }

    @Override
    public String toString() {
        return apps.size() + " apps";
    }
}
