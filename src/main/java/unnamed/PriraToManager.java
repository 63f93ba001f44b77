/*
 * init fills this process-wide instance and keeps the application context rather than the one
 * passed in, so no activity is held. getUid depends on that context and returns null before init.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.prirato.sdk.core.interactive.InterActiveListener;

import java.util.UUID;

// The H5 SDK's singleton: the app's context, the app id given at init, this install's user id and
// the app's listener of the pages' interactive profile and status, which each JsHandler takes.
public class PriraToManager {

    private static final PriraToManager INSTANCE = new PriraToManager();

    public Context context;
    public String appId;
    public WeChatManager weChatManager = new WeChatManager();
    public GiftInfo giftInfo = new GiftInfo();
    public InterActiveListener interActiveListener;
    private String uid;

    public static PriraToManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    // The user id is made once and kept in the SDK's preferences.
    public String getUid() {
        // Before init there is no context, so null comes back and nothing is cached. After init
        // the stored id wins, and a random UUID is written only when none exists.
        if (uid == null && context != null) {
            SharedPreferences preferences = context.getSharedPreferences(HttpUtils.SDK_PREFERENCES, Context.MODE_PRIVATE);
            uid = preferences.getString("user_id", null);
            if (uid == null) {
                uid = UUID.randomUUID().toString();
                preferences.edit().putString("user_id", uid).apply();
            }
        }
        return uid;
    }
}
