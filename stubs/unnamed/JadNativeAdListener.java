package unnamed;

/**
 * Stand-in for the JD ad SDK's native load callbacks.
 */
public interface JadNativeAdListener {
    void nativeAdDidLoad(JadNativeAd jadNativeAd);

    void nativeAdDidFail(JadNativeAd jadNativeAd, JadError jadError);
}
