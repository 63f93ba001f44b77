/*
 * Process-wide holder for two host-dependency managers, each built around the application context
 * taken from AppbrandContext. getInstance returns one shared instance created lazily through the
 * nested holder class; only the main manager has init called during construction.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tt.miniapphost.AppbrandContext;

public class AppServices {

    public HostDependManager mainManager;
    public SecondaryHostDependManager secondaryManager;

    public static AppServices getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @NonNull
    public SecondaryHostDependManager getSecondaryManager() {
        return secondaryManager;
    }

    @NonNull
    public HostDependManager getMainManager() {
        return mainManager;
    }

    public AppServices() {

        Application context = AppbrandContext.getInst().getApplicationContext();

        mainManager = new HostDependManager(new BaseHostDepend(context));
        mainManager.init();

        secondaryManager = new SecondaryHostDependManager(new SecondaryHostDepend(context));
    }

    /**
     * The JVM initializes this class on first access to INSTANCE, so that instance is built once
     * and lazily without explicit locking.
     */
    public static class SingletonHolder {
        public static final AppServices INSTANCE = new AppServices();
    }
 }
