/*
 * Adapts a Jad express ad, which the SDK renders itself, as a feed list with a single item. The
 * constructor keeps an Activity context and initialises the SDK, as the native variant does.
 * loadAd works out a width and height from the express size in the ad config and a ratio from the
 * server extras, then creates and loads one JadExpressAd. Its listener reports loaded only after a
 * non-null render, and it forwards exposure, click and dismiss events with mFeed. getFeedList
 * wraps the ad in that single Feed, and getView gives the SDK a container sized from the stored
 * dimensions.
 */
package com.tornerel.ads.mediation.feedlist;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.jd.ad.sdk.work.JadPlacementParams;
import com.tornerel.ads.core.api.ad.config.AdSize;
import com.tornerel.ads.core.api.ad.feedlist.Feed;
import com.tornerel.ads.core.api.ad.feedlist.FeedData;
import com.tornerel.ads.core.api.ad.feedlist.FeedType;
import com.tornerel.ads.core.api.ad.nativead.layout.NativeAdLayout;
import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.listener.FeedAdListener;
import com.tornerel.ads.core.api.model.ILineItem;
import com.tornerel.ads.core.api.tracker.contentinfo.AdContentInfo;
import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.api.utils.ScreenUtil;
import com.tornerel.ads.core.custom.CustomFeedList;
import com.tornerel.ads.core.custom.base.BaseFeedList;
import com.tornerel.ads.mediation.helper.JadHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerAdListener;
import unnamed.JadExpressAd;

public class JadExpressFeedList extends BaseFeedList<JadExpressAd> {

    public Context mContext;
    public ILineItem mLineItem;
    /**
     * False when the constructor got a non-Activity context, so loadAd fails before any cast to
     * Activity.
     */
    public boolean mIsActivityContext;

    public JadExpressAd mFeedAd;
    /**
     * Stored in dp by loadAdImpl and converted to pixels in getView.
     */
    public float mWidth, mHeight;

    /**
     * The callbacks pass whatever this holds, so they carry null until getFeedList has run.
     */
    public Feed<JadExpressAd> mFeed;

    public JadExpressFeedList(Context context, ILineItem lineItem, FeedAdListener listener) {
        super(context, lineItem, listener);
        if (!(context instanceof Activity)) {
            return;
        }
        mContext = context;
        mLineItem = lineItem;
        mIsActivityContext = true;
        JadHelper.init(context, JadHelper.getAppId(lineItem.getServerExtras()));
    }

    /**********************
     ****** Override ******
     **********************/

    @Override
    public void loadAd(int adCount) {
        if (mIsActivityContext) {
            loadAdImpl();
        } else {
            getFeedAdListener().onAdFailedToLoad(AdError.INVALID_REQUEST()
                    .appendError("Context is not Activity"));
        }
    }

    @Override
    public FeedData getFeedData(JadExpressAd feedAd) {
        FeedData feedData = new FeedData();
        // The feed type is always UNKNOWN and the render type EXPRESS; no title, body or images
        // are copied, because the SDK draws the content.
        feedData.setFeedType(getFeedType(feedAd));
        feedData.setRenderType(AdContentInfo.RenderType.EXPRESS);
        return feedData;
    }

    @Override
    public FeedType getFeedType(@NonNull JadExpressAd feedAd) {
        return FeedType.UNKNOWN;
    }

    @Override
    public View getView(@NonNull JadExpressAd feedAd, FeedType feedType,
                           NativeAdLayout nativeAdLayout) {
        // The container uses the application context, and nativeAdLayout is not used. For example,
        // 360 by 200 dp at a density of 3 becomes 1080 by 600 px.
        FrameLayout layout = new FrameLayout(mContext.getApplicationContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ScreenUtil.dp2px(mContext, mWidth),
                ScreenUtil.dp2px(mContext, mHeight));
        layout.setLayoutParams(params);
        // The SDK draws the ad into the container that is handed back to the caller.
        feedAd.showAd(layout);
        return layout;
    }

    @Override
    public void destroy() {
        // The ad exists only once loadAdImpl has run, so this skips loads that never started.
        if (mFeedAd != null) {
            mFeedAd.destroy();
        }
    }

    @Override
    public List<Feed<JadExpressAd>> getFeedList(CustomFeedList<JadExpressAd> customFeedList) {
        List<Feed<JadExpressAd>> list = new ArrayList<>();
        // Always exactly one Feed, wrapping the ad built in loadAdImpl, and kept in mFeed for the
        // event callbacks.
        mFeed = new Feed<>(customFeedList, mFeedAd);
        list.add(mFeed);
        return list;
    }

    /*********************
     ****** Private ******
     *********************/

    // Load Ad
    private void loadAdImpl() {
        AdSize adSize = getAdConfig().getExpressAdSizeOrDefault();
        LogUtil.d(TAG, "AdConfig AdSize: " + adSize);
        // Height follows the configured width and the server-side ratio
        float ratio = JadHelper.getFeedListRatio(mLineItem.getServerExtras());
        LogUtil.d(TAG, "Ratio: " + ratio);
        // The height follows the width and the ratio. For example, a width of 360 with a ratio of
        // 1.8 gives a height of 200.
        float height = adSize.getWidthFloat() / ratio;
        mHeight = height;
        mWidth = adSize.getWidthFloat();
        LogUtil.d(TAG, "Real AdSize: " + adSize.getWidthFloat() + "*" + height);
        JadPlacementParams.Builder builder = new JadPlacementParams.Builder();
        builder.setPlacementId(JadHelper.getPlacementId(mLineItem.getServerExtras()));
        builder.setSize(adSize.getWidthFloat(), height);
        builder.setSupportDeepLink(true);
        // Showing the close control lets the user dismiss the ad, which reaches onAdDismissed and
        // then onAdClosed.
        builder.setShowClose(true);
        JadPlacementParams params = builder.build();
        mFeedAd = new JadExpressAd((Activity) mContext, params, new BannerAdListener() {
            @Override
            public void onAdLoadSuccess() {
                // Loading alone does not count as success; the caller is told only after
                // rendering.
                LogUtil.d(TAG, "onAdLoadSuccess");
            }

            @Override
            public void onAdLoadFailed(int errCode, String errMsg) {
                LogUtil.e(TAG, "onAdLoadFailed: " + errMsg);
                getFeedAdListener().onAdFailedToLoad(
                        JadHelper.getAdError(errCode, errMsg));
            }

            @Override
            public void onAdRenderSuccess(View view) {
                // A null rendered view is treated as a failed load, so onAdLoaded fires only when
                // there is something to show.
                if (view != null) {
                    LogUtil.d(TAG, "onAdRenderSuccess");
                    getFeedAdListener().onAdLoaded();
                } else {
                    LogUtil.e(TAG, "onAdRenderSuccess but view is null");
                    getFeedAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR()
                            .appendError("onAdRenderSuccess but view is null"));
                }
            }

            @Override
            public void onAdRenderFailed(int errCode, String errMsg) {
                LogUtil.e(TAG, "onAdRenderFailed: " + errMsg);
                getFeedAdListener().onAdFailedToLoad(
                        JadHelper.getAdError(errCode, errMsg));
            }

            @Override
            public void onAdExposure() {
                LogUtil.d(TAG, "onAdExposure");
                getFeedAdListener().onAdShown(mFeed);
            }

            @Override
            public void onAdClicked() {
                LogUtil.d(TAG, "onAdClicked");
                getFeedAdListener().onAdClicked(mFeed);
            }

            @Override
            public void onAdDismissed() {
                LogUtil.d(TAG, "onAdDismissed");
                getFeedAdListener().onAdClosed(mFeed);
            }
        });
        // The ad is stored before loading starts, so destroy can release it even if no callback
        // ever arrives.
        mFeedAd.loadAd();
    }

}
