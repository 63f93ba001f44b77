package unnamed;

import android.view.View;

/**
 * Stand-in for the JD ad SDK's native ad view callbacks.
 */
public interface JadNativeAdInteractionListener {
    void nativeAdBecomeVisible(JadNativeAd jadNativeAd);

    void nativeAdDidClick(JadNativeAd jadNativeAd, View view);

    void nativeAdDidClose(JadNativeAd jadNativeAd, View view);
}
