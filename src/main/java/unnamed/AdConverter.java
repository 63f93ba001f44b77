/*
 * Sets out the contract for turning an ad of each mediated format into a ConvertedAd. Subclasses
 * implement one method per format, and the TrackerInfo carries the line item the ad came through.
 */
package unnamed;

import android.content.Context;

import com.tornerel.ads.core.api.tracker.TrackerInfo;

/**
 * Turns a mediated ad of each format into a ConvertedAd, or null when it cannot.
 */
public abstract class AdConverter {
    /**
     * The context fixed at construction. Each load method still receives its own context.
     */
    public final Context mContext;

    public AdConverter(Context context) {
        mContext = context;
    }

    public abstract ConvertedAd loadBannerAd(Context context, TrackerInfo trackerInfo);

    public abstract ConvertedAd loadNativeAd(Context context, TrackerInfo trackerInfo);

    public abstract ConvertedAd loadSplashAd(Context context, TrackerInfo trackerInfo);

    public abstract ConvertedAd loadInterstitialAd(Context context, TrackerInfo trackerInfo);

    public abstract ConvertedAd loadRewardAd(Context context, TrackerInfo trackerInfo);

    public abstract ConvertedAd loadDrawAd(Context context, TrackerInfo trackerInfo);
}
