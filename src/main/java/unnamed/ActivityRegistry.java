/*
 * Keeps a process-wide set of registered screens that can only be added to and tested.
 */
package unnamed;

import android.app.Activity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The screens registered as live, held weakly so that the registry keeps none alive.
 */
public class ActivityRegistry {

    private static final ActivityRegistry INSTANCE = new ActivityRegistry();

    /**
     * Backed by a WeakHashMap. An entry leaves only when its activity is garbage collected,
     * because there is no remove.
     */
    private final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<>());

    public static ActivityRegistry getInstance() {
        return INSTANCE;
    }

    public boolean isRegistered(Activity activity) {
        return activities.contains(activity);
    }

    public void register(Activity activity) {
        activities.add(activity);
    }
}
