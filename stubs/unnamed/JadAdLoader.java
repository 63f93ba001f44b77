package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;

/**
 * Stand-in for the JD ad SDK's loader (and its init). With no ad server, a request answers on the
 * main thread with one ad built from the placement: its id as title, its size as description and
 * one image URL. No app id or no placement id answers an error.
 */
public class JadAdLoader {
    private static JadAdLoader sInstance = new JadAdLoader();
    Context mContext;
    private String mAppId;

    protected JadAdLoader() {
    }

    public static JadAdLoader getInstance() {
        return sInstance;
    }

    public void init(Context context, String appId) {
        mContext = context.getApplicationContext();
        mAppId = appId;
    }

    public void loadNativeAd(Activity activity, JadNativeAdParams params, JadNativeAdListener listener) {
        JadError error = checkRequest(params.placementId);
        String size = Math.round(params.width) + "x" + Math.round(params.height);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                listener.nativeAdDidFail(null, error);
                return;
            }
            JadNativeAdData data = new JadNativeAdData("JD " + params.placementId, size, "JD",
                    Collections.singletonList("jad://" + params.placementId + "/" + size + ".jpg"));
            listener.nativeAdDidLoad(new JadNativeAd(Collections.singletonList(data)));
        });
    }

    JadError checkRequest(String placementId) {
        if (TextUtils.isEmpty(mAppId)) {
            return new JadError(JadError.CODE_NOT_INITIALIZED, "SDK not initialized");
        }
        if (TextUtils.isEmpty(placementId)) {
            return new JadError(JadError.CODE_INVALID_PARAMS, "Placement id is empty");
        }
        return null;
    }
}
