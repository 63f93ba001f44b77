package unnamed;

import android.view.View;

/**
 * Stand-in for the JD ad SDK's express (banner) ad callbacks.
 */
public interface BannerAdListener {
    void onAdLoadSuccess();

    void onAdLoadFailed(int errCode, String errMsg);

    void onAdRenderSuccess(View view);

    void onAdRenderFailed(int errCode, String errMsg);

    void onAdExposure();

    void onAdClicked();

    void onAdDismissed();
}
