package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

// The H5 SDK's singleton: the app's context, the app id given at init and this install's user id.
public class PriraToManager {

    private static final PriraToManager INSTANCE = new PriraToManager();

    public Context context;
    public String appId;
    public WeChatManager weChatManager = new WeChatManager();
    public GiftInfo giftInfo = new GiftInfo();
    private String uid;

    public static PriraToManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    // The user id is made once and kept in the SDK's preferences.
    public String getUid2() {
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
