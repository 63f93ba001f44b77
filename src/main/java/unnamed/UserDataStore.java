/*
 * A singleton that keeps one string per activity id in ConfigStore under the rich_ox_user_data
 * group.
 */
package unnamed;

import android.content.Context;

/**
 * The user data that an activity's page saves, kept per activity id.
 */
public class UserDataStore {
    private static final UserDataStore INSTANCE = new UserDataStore();

    public static UserDataStore getInstance() {
        return INSTANCE;
    }

    public String get(Context context, String activityId) {
        // String.valueOf turns a null id into the key "null", so all null ids share one entry; put
        // does the same.
        return ConfigStore.getInstance().getString(context, "rich_ox_user_data", String.valueOf(activityId));
    }

    public void put(Context context, String activityId, String userData) {
        ConfigStore.getInstance().putString(context, "rich_ox_user_data", String.valueOf(activityId), userData);
    }
}
