/*
 * Loads native feed ads through the JD mediation adapter and shows one per slot. A PreloadedAd
 * starts loading as soon as it is built, acting as both the feed list's listener and its line
 * item, so the adapter reads its ids from getServerExtras. When loading ends, onAdLoaded marks it
 * ready and shows it at once if a container was recorded. Otherwise a caller checks isReady and
 * calls show. preload creates one with no listener; AdLoader creates one with a listener and a
 * container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tornerel.ads.core.api.ad.feedlist.Feed;
import com.tornerel.ads.core.api.ad.nativead.layout.NativeAdLayout;
import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.listener.FeedAdListener;
import com.tornerel.ads.core.api.model.ILineItem;
import com.tornerel.ads.core.api.model.Network;
import com.tornerel.ads.core.custom.CustomFeedList;
import com.tornerel.ads.mediation.feedlist.JadCustomFeedList;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads ads ahead of showing them. Each ad is a JD native feed of the unit (the unit id as the
 * placement id, AdConfig's app id); the JD feed list loads only with an Activity.
 */
public class AdPreloader {

    private static final AdPreloader INSTANCE = new AdPreloader();

    public static AdPreloader getInstance() {
        return INSTANCE;
    }

    /**
     * Starts loading an ad of the unit, to show later in the given frame (the container is where
     * the caller means to show it, and is not used until show).
     */
    public PreloadedAd preload(Context context, String unitId, ViewGroup container, View adContent) {
        // The load starts in the constructor, and no container is recorded. The caller must later
        // call show itself once isReady is true.
        return new PreloadedAd(context, unitId, adContent, null);
    }

    /**
     * One ad of a unit: ready once loaded, until shown.
     */
    public static class PreloadedAd implements FeedAdListener, ILineItem {
        public final String unitId;
        public final View adContent;
        public final AdLoader.Listener listener;
        public final JadCustomFeedList feedList;
        /**
         * Set by onAdLoaded and never reset.
         */
        public boolean loaded;
        /**
         * Set by show. Together with loaded it makes isReady true only between load and show.
         */
        public boolean shown;
        /**
         * Set on a failed load. Because loaded stays false, a failed ad never becomes ready.
         */
        public AdError error;
        /**
         * The container to show in as soon as loading ends. It is null until showWhenReady is
         * called.
         */
        public ViewGroup showWhenReady;

        PreloadedAd(Context context, String unitId, View adContent, AdLoader.Listener listener) {
            this.unitId = unitId;
            this.adContent = adContent;
            this.listener = listener;
            // this is passed in both roles: as the line item whose ids the adapter reads, and as
            // the listener it reports to.
            feedList = new JadCustomFeedList(context, this, this);
            // Requests a single ad, and show reads only the first feed of the list.
            feedList.loadAd(1);
        }

        public boolean isReady() {
            // An ad can be shown once; after show this returns false.
            return loaded && !shown;
        }

        /**
         * Puts the ad's view into its frame and the frame into the container.
         */
        public void show(ViewGroup container) {
            // Marked first, so the ad counts as shown even if a later step throws.
            shown = true;
            // Precondition: loading has succeeded, so the list holds the one feed requested.
            Feed<JadNativeAdData> feed = feedList.getFeedList(new CustomFeedList<>()).get(0);
            NativeAdLayout layout = new NativeAdLayout();
            // The layout is inflated with the container's context before the adapter binds the ad
            // into it.
            layout.inflate(container.getContext());
            View adView = feedList.getView(feed.ad, feedList.getFeedType(feed.ad), layout);
            ((ViewGroup) adContent).addView(adView);
            // Cleared first, so only this ad's frame is left in the container.
            container.removeAllViews();
            // The frame fills the container's width and wraps its height.
            container.addView(adContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        void showWhenReady(ViewGroup container) {
            // Only records the container; the showing happens in onAdLoaded.
            showWhenReady = container;
        }

        @Override
        public void onAdLoaded() {
            loaded = true;
            // With no recorded container, the ad simply waits as ready for a caller's show.
            if (showWhenReady != null) {
                show(showWhenReady);
            }
        }

        @Override
        public void onAdFailedToLoad(AdError error) {
            this.error = error;
            TurboLog.e("AdPreloader", unitId + ": " + error);
        }

        @Override
        public void onAdShown(Feed feed) {
            // Ads from preload carry no listener, hence the null check.
            if (listener != null) {
                listener.onAdShown();
            }
        }

        @Override
        public void onAdClicked(Feed feed) {
            TurboLog.i("AdPreloader", unitId + " clicked");
        }

        @Override
        public void onAdClosed(Feed feed) {
        }

        @Override
        public String getId() {
            return unitId;
        }

        @Override
        public Network getNetwork() {
            // No network is reported, so the tracker block built for this line item has no
            // networkId.
            return null;
        }

        @Override
        public Map<String, String> getServerExtras() {
            // A new map on each call, from AdConfig's app id and this unit's id.
            Map<String, String> extras = new HashMap<>();
            extras.put("app_id", AdConfig.JAD_APP_ID);
            extras.put("placement_id", unitId);
            return extras;
        }
    }
}
