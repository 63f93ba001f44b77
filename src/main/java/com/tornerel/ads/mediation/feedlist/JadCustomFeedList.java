/*
 * Adapts the Jad native ad SDK to the core feed-list contract, with the app supplying the layout
 * for each ad. The constructor keeps an Activity context and initialises the SDK with the app id
 * from the line item's server extras. loadAd starts an asynchronous load, and its listener stores
 * the returned JadNativeAd and a copy of its data list before reporting onAdLoaded. getFeedList
 * then wraps each data item in a Feed, and getFeedData, getFeedType and getView map one item into
 * the shared layout. Click and impression callbacks look up the matching Feed in mFeedList, so
 * they depend on a successful load followed by getFeedList.
 */
package com.tornerel.ads.mediation.feedlist;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.tornerel.ads.core.api.ad.feedlist.Feed;
import com.tornerel.ads.core.api.ad.feedlist.FeedData;
import com.tornerel.ads.core.api.ad.feedlist.FeedType;
import com.tornerel.ads.core.api.ad.nativead.layout.NativeAdLayout;
import com.tornerel.ads.core.api.ad.track.InteractionTracker;
import com.tornerel.ads.core.api.ad.track.SimpleImpressionListener;
import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.listener.FeedAdListener;
import com.tornerel.ads.core.api.model.ILineItem;
import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.custom.CustomFeedList;
import com.tornerel.ads.core.custom.base.BaseFeedList;
import com.tornerel.ads.mediation.helper.JadHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.JadNativeAd;
import unnamed.JadNativeAdData;
import unnamed.JadNativeAdInteractionListener;
import unnamed.JadNativeAdListener;
import unnamed.JadNativeAdParams;
import unnamed.JadError;
import unnamed.JadAdLoader;

public class JadCustomFeedList extends BaseFeedList<JadNativeAdData> {

    public Context mContext;
    public ILineItem mLineItem;
    /**
     * Stays false when the constructor got a non-Activity context, so loadAd fails at once instead
     * of reaching the Activity casts.
     */
    public boolean mIsActivityContext;

    public JadNativeAd mNativeAd;
    public List<JadNativeAdData> mDataList;
    public List<Feed<JadNativeAdData>> mFeedList;

    public JadCustomFeedList(Context context, ILineItem lineItem, FeedAdListener listener) {
        super(context, lineItem, listener);
        // Returning here leaves mContext and mLineItem null and skips SDK initialisation, so only
        // the failure branch of loadAd can run afterwards.
        if (!(context instanceof Activity)) {
            return;
        }
        mContext = context;
        mLineItem = lineItem;
        mIsActivityContext = true;
        // Initialising in the constructor means the SDK is set up before loadAdImpl asks the
        // loader for ads.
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
            // Reported synchronously, before loadAd returns, with no request sent to the SDK.
            getFeedAdListener().onAdFailedToLoad(AdError.INVALID_REQUEST()
                    .appendError("Context is not Activity"));
        }
    }

    @Override
    public FeedData getFeedData(JadNativeAdData feedAd) {
        FeedData feedData = new FeedData();
        feedData.setTitle(feedAd.getAdTitle());
        feedData.setBody(feedAd.getAdDescription());
        feedData.setAdvertiser(feedAd.getAdResource());
        feedData.setImageUrlList(feedAd.getAdImages());
        return feedData;
    }

    @Override
    public FeedType getFeedType(@NonNull JadNativeAdData feedAd) {
        FeedType feedType = FeedType.UNKNOWN;
        // The type comes only from the image count: 1 image gives LARGE_IMAGE, 3 gives
        // GROUP_IMAGE, and any other count (0, 2, 4) gives UNKNOWN, for which getView sets no
        // media.
        if (feedAd.getAdImages().size() == 1) {
            feedType = FeedType.LARGE_IMAGE;
        } else if (feedAd.getAdImages().size() == 3) {
            feedType = FeedType.GROUP_IMAGE;
        }
        return feedType;
    }

    @Override
    public View getView(@NonNull JadNativeAdData feedAd, FeedType feedType,
                           NativeAdLayout nativeAdLayout) {
        NativeAdLayout layout = nativeAdLayout;
        layout.setTitle(feedAd.getAdTitle());
        layout.setBody(feedAd.getAdDescription());
        layout.setAdvertiser(feedAd.getAdResource());
        // The call-to-action text is a fixed string, the same for every item.
        layout.setCallToAction("立即查看");

        if (feedType == FeedType.GROUP_IMAGE) {
            layout.setMediaGroupImageList(feedAd.getAdImages());
        } else if (feedType == FeedType.LARGE_IMAGE) {
            // When getFeedType picked LARGE_IMAGE the list holds exactly one image, so index 0
            // exists.
            layout.setMedia(feedAd.getAdImages().get(0));
        }

        // ad choices
        View adLogo = JadNativeAd.getAdLogo();
        layout.setAdChoices(adLogo);

        // Every item registers against the one JadNativeAd from the last successful load, so
        // mNativeAd must be set and mContext must be the Activity here.
        mNativeAd.registerNativeView((Activity) mContext, layout.getRootLayout(), layout.getInteractiveViewList(),
                new ArrayList<View>(), new JadNativeAdInteractionListener() {
                    @Override
                    public void nativeAdBecomeVisible(JadNativeAd jadNativeAd) {
                        LogUtil.d(TAG, "nativeAdBecomeVisible");
                    }

                    @Override
                    public void nativeAdDidClick(JadNativeAd jadNativeAd, View view) {
                        LogUtil.d(TAG, "nativeAdDidClick");
                        // The click is reported with this item's Feed from mFeedList, which
                        // getFeedList fills.
                        getFeedAdListener().onAdClicked(Feed.findFeed(feedAd, mFeedList));
                    }

                    @Override
                    public void nativeAdDidClose(JadNativeAd jadNativeAd, View view) {
                        LogUtil.d(TAG, "nativeAdDidClose");
                    }
                });

        // track impression
        new InteractionTracker().trackImpression(nativeAdLayout.getRootLayout(), new SimpleImpressionListener() {
            @Override
            public void onImpression() {
                getFeedAdListener().onAdShown(Feed.findFeed(feedAd, mFeedList));
            }
        });
        return nativeAdLayout.getRootLayout();
    }

    @Override
    public void destroy() {
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
    }

    @Override
    public Object getNetworkAd() {
        // Null until a load succeeds, then the copied data list.
        return mDataList;
    }

    @Override
    public List<Feed<JadNativeAdData>> getFeedList(CustomFeedList<JadNativeAdData> customFeedList) {
        List<Feed<JadNativeAdData>> list = new ArrayList<>();
        // One Feed per loaded data item, in the SDK's order; mDataList is only assigned by a
        // successful load.
        for (JadNativeAdData feedAd : mDataList) {
            Feed<JadNativeAdData> feed = new Feed<>(customFeedList, feedAd);
            list.add(feed);
        }
        // A separate copy is kept so the click and impression lookups do not depend on what the
        // caller does with the returned list.
        mFeedList = new ArrayList<>(list);
        return list;
    }

    /*********************
     ****** Private ******
     *********************/

    // Load Ad
    private void loadAdImpl() {
        JadNativeAdParams.Builder builder = new JadNativeAdParams.Builder();
        builder.setPlacementId(JadHelper.getPlacementId(mLineItem.getServerExtras()));
        // The requested size is fixed at 1080 by 600 and does not come from the ad config.
        builder.setSize(1080, 600);
        builder.setSupportDeepLink(true);
        JadNativeAdParams params = builder.build();
        JadAdLoader.getInstance().loadNativeAd((Activity) mContext, params, new JadNativeAdListener() {
            @Override
            public void nativeAdDidLoad(JadNativeAd jadNativeAd) {
                // A null ad and a null or empty data list both end in INTERNAL_ERROR; only a
                // non-empty list stores state and reports onAdLoaded.
                if (jadNativeAd != null) {
                    List<JadNativeAdData> dataList = jadNativeAd.getDataList();
                    if (dataList != null && !dataList.isEmpty()) {
                        LogUtil.d(TAG, "nativeAdDidLoad: " + dataList.size());
                        mNativeAd = jadNativeAd;
                        mDataList = new ArrayList<>(dataList);
                        getFeedAdListener().onAdLoaded();
                    } else {
                        LogUtil.e(TAG, "nativeAdDidLoad but getDataList() is null or empty");
                        getFeedAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR()
                                .appendError("nativeAdDidLoad but getDataList() is null or empty"));
                    }
                } else {
                    LogUtil.e(TAG, "nativeAdDidLoad but JadNativeAd is null");
                    getFeedAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR()
                            .appendError("nativeAdDidLoad but JadNativeAd is null"));
                }
            }

            @Override
            public void nativeAdDidFail(JadNativeAd jadNativeAd, JadError jadError) {
                String error = "nativeAdDidFail, jadError: " + jadError;
                LogUtil.e(TAG, error);
                // A present error is mapped through JadHelper by code and message; a null error
                // falls back to INTERNAL_ERROR carrying the logged text.
                if (jadError != null) {
                    getFeedAdListener().onAdFailedToLoad(
                            JadHelper.getAdError(jadError.code, jadError.message));
                } else {
                    getFeedAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError(error));
                }
            }
        });
    }

}
