/*
 * Turns a stored native-ad layout into one network ad view per load and reports that view's events
 * to the tracker and to the inner listener. A layout is picked in this order: the multi-style
 * layout for the feed type, then the single layout, then the policy. A copy of the chosen layout
 * is inflated and passed to the subclass's getAdView, and the view is cached in mAdView. An
 * impression tracker on that view records the call-show. notifyAdLoaded clears the cache and the
 * once-only flags, so call-show, shown and first-click tracking happen at most once per load.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.tornerel.ads.core.api.ad.feedlist.FeedType;
import com.tornerel.ads.core.api.ad.nativead.layout.INativeAdLayoutPolicy;
import com.tornerel.ads.core.api.ad.nativead.layout.InteractiveArea;
import com.tornerel.ads.core.api.ad.nativead.layout.MultiStyleNativeAdLayout;
import com.tornerel.ads.core.api.ad.nativead.layout.NativeAdLayout;
import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.model.ILineItem;
import com.tornerel.ads.core.api.tracker.InnerTrackItem;
import com.tornerel.ads.core.api.tracker.TorneRelAdsTracker;
import com.tornerel.ads.core.api.tracker.contentinfo.NativeData;
import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.internal.impression.ImpressionTracker;
import com.tornerel.ads.core.internal.impression.SimpleImpressionInterface;

@Deprecated
public abstract class AbstractNativeAd extends BaseAd {
    public NativeAdLayout mNativeAdLayout;
    public MultiStyleNativeAdLayout mMultiStyleNativeAdLayout;
    public INativeAdLayoutPolicy mNativeAdLayoutPolicy;

    /**
     * Once-per-load guards: each is set the first time its event is handled and cleared only in
     * notifyAdLoaded.
     */
    public boolean mHasTrackCallShow;
    public boolean mHasTrackShown;
    public boolean mHasTrackClick;
    public boolean mHasTrackClose;

    /**
     * View cached by innerGetAdView(Context); later calls return it unchanged until notifyAdLoaded
     * sets it back to null.
     */
    public View mAdView;

    public AbstractNativeAd(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    // getter , setter start
    public void setNativeAdLayout(NativeAdLayout nativeAdLayout) {
        // The three overloads fill three independent sources; none clears the others, and
        // innerGetAdView(Context) decides which one wins.
        mNativeAdLayout = nativeAdLayout;
    }

    public void setNativeAdLayout(MultiStyleNativeAdLayout multiStyleNativeAdLayout) {
        mMultiStyleNativeAdLayout = multiStyleNativeAdLayout;
    }

    public void setNativeAdLayout(INativeAdLayoutPolicy adLayoutPolicy) {
        mNativeAdLayoutPolicy = adLayoutPolicy;
    }

    // inner public use start
    public View innerGetAdView() {
        return innerGetAdView(mContext);
    }

    /**
     * The explicit-layout variants bypass both the cache and the stored layouts: the passed layout
     * is inflated as is, not copied, and the view is not stored in mAdView.
     */
    public View innerGetAdView(@NonNull NativeAdLayout nativeAdLayout) {
        return innerGetAdView(mContext, nativeAdLayout);
    }

    public View innerGetAdView(Context context) {
        if (mAdView != null) {
            LogUtil.d(TAG, "Has Call getAdView(), Return Last Getted View");
            return mAdView;
        }

        // getFeedType returns LARGE_IMAGE unless overridden, so by default the multi-style layout
        // is asked for that type.
        FeedType feedType = getFeedType();
        LogUtil.d(TAG, "FeedType: " + feedType.name());

        NativeAdLayout nativeAdLayout = null;
        if (mMultiStyleNativeAdLayout != null) {
            nativeAdLayout = mMultiStyleNativeAdLayout.getLayout(feedType, mLineItem);
        }
        // Each fallback runs only while nothing has been found yet, so a non-null multi-style
        // result hides the single layout and the policy.
        if (nativeAdLayout == null) {
            nativeAdLayout = mNativeAdLayout;
        }
        if (nativeAdLayout == null && mNativeAdLayoutPolicy != null) {
            nativeAdLayout = mNativeAdLayoutPolicy.getNativeAdLayout(mLineItem);
        }
        if (nativeAdLayout == null) {
            LogUtil.d(TAG, "getAdView() Return Null, Please setNativeAdLayout() Or use getAdView(NativeAdLayout)");
            return null;
        }
        // Inflation works on a copy, so the stored layout object itself is not inflated.
        mAdView = innerGetAdViewImpl(context, nativeAdLayout.copy());
        return mAdView;
    }

    public View innerGetAdView(Context context, @NonNull NativeAdLayout nativeAdLayout) {
        return innerGetAdViewImpl(context, nativeAdLayout);
    }

    private View innerGetAdViewImpl(Context context, @NonNull NativeAdLayout nativeAdLayout) {
        // A null context falls back to the ad's own context, and a layout with no interactive area
        // is made fully clickable.
        nativeAdLayout.inflate(context == null ? mContext : context);
        if (nativeAdLayout.getInteractiveArea() == null) {
            nativeAdLayout.setInteractiveArea(InteractiveArea.All());
        }

        View inflateView = null;
        // Both Exception and Error from the network's getAdView are caught, so a failing subclass
        // yields null here instead of propagating.
        try {
            inflateView = getAdView(nativeAdLayout);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        // A null view marks the ad consumed and records an internal error on its status, so it is
        // treated as used up.
        if (inflateView == null) {
            LogUtil.d(TAG, "getAdView() Return Null, May Encounter Some Exception Or Error");
            setConsumed();
            getStatus().setError(AdError.INTERNAL_ERROR().appendError("Network getAdView() Return Null"));
        }

        // trackCallShow ignores a null view, so the failure path returns null without starting a
        // tracker.
        trackCallShow(inflateView);
        return inflateView;
    }

    /**
     * A throwing getNativeData override yields an empty NativeData, which keeps the tracking calls
     * below from failing on content info.
     */
    public NativeData innerGetNativeData() {
        try {
            return getNativeData();
        } catch (Exception | Error e) {
            e.printStackTrace();
            return new NativeData();
        }
    }

    private void trackCallShow(View adView) {
        // The flag is set before tracking starts, so a second view for the same load gets no
        // tracker; destroying the tracker inside recordImpression limits the call-show report to
        // one.
        if (!mHasTrackCallShow && adView != null) {
            mHasTrackCallShow = true;
            final ImpressionTracker tracker = new ImpressionTracker(mContext);
            tracker.setIsInnerAdapter(true);
            tracker.track(adView, new SimpleImpressionInterface() {
                @Override
                public void recordImpression(View view) {
                    tracker.destroy();
                    setCallShow();
                    TorneRelAdsTracker.getInstance()
                            .trackAdCallShow(InnerTrackItem.create().setLineItem(mLineItem)
                                    .setLineItemRequestId(getLineItemRequestId())
                                    .setSceneId(mSceneId)
                                    .setAdContentInfo(innerGetNativeData())
                            );
                }
            });
        }
    }

    // callback start
    @Override
    public void notifyAdLoaded() {
        super.notifyAdLoaded();

        // Resetting before notifyAdLoadedImpl lets a reloaded ad be shown, clicked and call-show
        // tracked again, and forces innerGetAdView to build a fresh view.
        mHasTrackCallShow = false;
        mHasTrackShown = false;
        mHasTrackClick = false;
        mHasTrackClose = false;
        mAdView = null;
        notifyAdLoadedImpl();
        if (mInnerAdListener != null) {
            mInnerAdListener.onAdLoaded(mLineItem.getId());
        }
    }

    @Override
    public void notifyAdClicked() {
        super.notifyAdClicked();
        // Only the first click per load is tracked and marks the ad consumed, while the listener
        // below hears every click.
        if (!mHasTrackClick) {
            mHasTrackClick = true;
            LogUtil.d(TAG, "# Ad Clicked");
            setConsumed();

            TorneRelAdsTracker.getInstance()
                    .trackAdClicked(InnerTrackItem.create().setLineItem(mLineItem)
                            .setLineItemRequestId(getLineItemRequestId())
                            .setSceneId(mSceneId)
                            .setAdContentInfo(innerGetNativeData())
                    );
        } else {
            LogUtil.d(TAG, "# Ad Clicked Again");
        }
        if (mInnerAdListener != null) {
            mInnerAdListener.onAdClicked(mLineItem.getId());
        }
    }

    @Override
    public synchronized void notifyAdShown() {
        super.notifyAdShown();
        if (!mHasTrackShown) {
            mHasTrackShown = true;
            LogUtil.d(TAG, "# Ad Shown");
            setShow();
            setConsumed();

            if (mInnerAdListener != null) {
                mInnerAdListener.onAdShown(mLineItem.getId());
            }
        } else {
            LogUtil.d(TAG, "# Ad Shown Again");
        }
    }

    @Override
    public void notifyAdClosed() {
        super.notifyAdClosed();
        // The flag only changes the log line; the listener is notified on every close.
        if (!mHasTrackClose) {
            mHasTrackClose = true;
            LogUtil.d(TAG, "# Ad Closed");
        } else {
            LogUtil.d(TAG, "# Ad Closed Again");
        }
        if (mInnerAdListener != null) {
            mInnerAdListener.onAdClosed(mLineItem.getId());
        }
    }

    @Override
    public void notifyAdLoadFailed(AdError error) {
        super.notifyAdLoadFailed(error);
        if (mInnerAdListener != null) {
            mInnerAdListener.onAdFailedToLoad(mLineItem.getId(), error);
        }
    }

    // default not override start
    public NativeData getNativeData() {
        return new NativeData();
    }

    public FeedType getFeedType() {
        return FeedType.LARGE_IMAGE;
    }

    // must override start
    public abstract View getAdView(NativeAdLayout nativeAdLayout);
}
