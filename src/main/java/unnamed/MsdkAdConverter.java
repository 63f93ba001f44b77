/*
 * Unwraps ads delivered through a mediation SDK to reach the ad object of the network that
 * actually served them, and turns that object into a ConvertedAd through a network-specific
 * factory. Each load method reads the network ad from the TrackerInfo's content info and checks
 * its mediation type by class name. For banner, splash, interstitial and reward ads, it then reads
 * a listener field from that ad and pulls the adapter's base ad out of the listener; native ads
 * hold the base ad directly. The exact runtime class name of the base ad selects the route.
 * Missing pieces, unmatched classes and caught exceptions all end in a null result rather than a
 * thrown error.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.tornerel.ads.core.api.model.Network;
import com.tornerel.ads.core.api.tracker.TrackerInfo;
import com.tornerel.ads.core.api.utils.LogUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps each ad format of the mediation SDK to the Pangle, GDT, Kuaishou or Baidu converters in
 * AdWrapperFactory and AdReflectUtils. All matching is done on class-name strings, so none of
 * those SDK classes has to be on the compile classpath.
 */
public class MsdkAdConverter extends AdConverter {

    /**
     * Only hands the context to AdConverter; this class keeps no state of its own, so one instance
     * can serve any number of conversions.
     */
    public MsdkAdConverter(Context context) {
        super(context);
    }


    /**
     * Accepts both the banner view type and the banner view-ad type, and follows the same chain
     * for both: the banner's listener field, then the base ad inside it, then the network's own
     * banner object. Only Pangle and GDT banners are converted; any other adapter class yields
     * null.
     */
    @Override
    public ConvertedAd loadBannerAd(Context context, TrackerInfo trackerInfo) {
        if (trackerInfo == null) {
            return null;
        }
        try {
            // The content info is not checked for null; if it is null, the resulting
            // NullPointerException is caught by the outer handler and the method returns null.
            Object networkAd = trackerInfo.getAdContentInfo().getNetworkAd();
            if (networkAd == null) {
                return null;
            }
            // The name of the runtime class is kept because findListenerField looks the field up
            // by class name, not by Class object.
            String bannerAdStrName = networkAd.getClass().getName();
            if (AdReflectUtils.isInstanceOf(networkAd, "com.bytedance.msdk.api.banner.TTBannerView")
                    || AdReflectUtils.isInstanceOf(networkAd, "com.bytedance.msdk.api.banner.TTBannerViewAd")) {
                // Asks for the field on the banner's class whose type is the adapter banner
                // listener interface; a null Field means this banner class has no such field.
                Field listenerField = AdReflectUtils.findListenerField(
                        bannerAdStrName,
                        "com.bytedance.msdk.adapter.listener.ITTAdapterBannerAdListener");
                if (listenerField == null) {
                    return null;
                }
                // The listener field is read through reflection, and get would throw
                // IllegalAccessException on a non-public field without this call.
                listenerField.setAccessible(true);
                Object listenerObj = listenerField.get(networkAd);
                if (listenerObj == null) {
                    return null;
                }
                // Reads from the listener the value typed as the mediation base ad; that object is
                // the per-network adapter whose class decides the branch below.
                Object baseAd = AdWrapperFactory.findFieldValue(listenerObj, "com.bytedance.msdk.base.TTBaseAd");
                if (baseAd == null) {
                    return null;
                }
                // Uses an exact name comparison, not an instanceof test, so a subclass of this
                // adapter class falls through to the null branch. Nested adapter classes are
                // matched by their binary names with '$'.
                if (baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.pangle.PangleBannerAdapter$TTBannerView")) {
                    try {
                        // Reaches one level deeper, to the Pangle express ad stored inside the
                        // adapter, because fromToutiaoObject takes the network SDK's object rather
                        // than the adapter.
                        Field field = AdReflectUtils.findField(baseAd.getClass().getName(), "com.bytedance.sdk.openadsdk.TTNativeExpressAd");
                        if (field != null) {
                            field.setAccessible(true);
                            Object ad = field.get(baseAd);
                            if (ad != null) {
                                ConvertedAd converted = AdWrapperFactory.fromToutiaoObject(context, ad, trackerInfo);
                                if (converted != null) {
                                    // The network id is assigned after the factory returns and
                                    // replaces any value the factory set, so Pangle-served banners
                                    // always report TOUTIAO here.
                                    converted.networkId = Network.TOUTIAO.getNetworkId();
                                }
                                return converted;
                            } else {
                                return null;
                            }
                        } else {
                            return null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                } else if (baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.gdt.GdtBannerAdapter$GdtBanner")) {
                    try {
                        // For GDT, the field holding the unified banner view is read from the
                        // adapter and passed on as the network object.
                        Field field = AdReflectUtils.findField(baseAd.getClass().getName(), "com.qq.e.ads.banner2.UnifiedBannerView");
                        if (field != null) {
                            field.setAccessible(true);
                            Object ad = field.get(baseAd);
                            if (ad != null) {
                                ConvertedAd converted = AdWrapperFactory.fromGdtUnifiedBanner(context, ad, trackerInfo);
                                if (converted != null) {
                                    // The result is tagged with GDT's network id, in the same way
                                    // the Pangle branch tags it with TOUTIAO.
                                    converted.networkId = Network.GDT.getNetworkId();
                                }
                                return converted;
                            } else {
                                return null;
                            }
                        } else {
                            return null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                } else {
                    // Base-ad classes from other adapters are not supported for banners.
                    return null;
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike the other formats, native ads need no listener hop: the base ad is read straight from
     * the native ad object. The matched base ad itself, not an inner SDK object, goes to the
     * factory, and no network id is assigned here, so the factory's result is returned as it is.
     */
    @Override
    public ConvertedAd loadNativeAd(Context context, TrackerInfo trackerInfo) {
        if (trackerInfo == null) {
            return null;
        }
        try {
            Object networkAd = trackerInfo.getAdContentInfo().getNetworkAd();
            if (networkAd == null) {
                return null;
            }
            // Uses hasClassInHierarchy instead of isInstanceOf, so the native ad's class chain is
            // checked against the mediation native ad class name.
            if (!AdReflectUtils.hasClassInHierarchy(networkAd, "com.bytedance.msdk.api.nativeAd.TTNativeAd")) {
                return null;
            }
            Object baseAd = AdWrapperFactory.findFieldValue(networkAd, "com.bytedance.msdk.base.TTBaseAd");
            if (baseAd == null) {
                return null;
            }
            if (baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.pangle.PangleNativeLoader$PangleNativeAd")) {
                return AdWrapperFactory.fromToutiaoFeed(context, baseAd, trackerInfo);
            } else if (baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.pangle.PangleNativeExpressLoader$PangleNativeExpressAd")) {
                return AdWrapperFactory.fromToutiaoNativeExpress(context, baseAd, trackerInfo);
            } else if (baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.gdt.GdtNativeLoader$GdtNativeAd")) {
                return AdWrapperFactory.fromGdtNativeUnified(context, baseAd, trackerInfo);
            } else if (baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.gdt.GdtNativeExpressLoader$TTExpressAd")
                    || baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.gdt.GdtNativeExpressLoader2$TTExpressAd")) {
                return AdWrapperFactory.fromGdtNativeExpress(context, baseAd, trackerInfo);
            } else if (baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.ks.KsNativeAdapter$TTKsNativeAd")) {
                return AdWrapperFactory.fromKsNativeAd(context, baseAd, trackerInfo);
            } else if (baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.ks.KsNativeAdapter$TTKsExpressAd")) {
                return AdWrapperFactory.fromKsFeedAd(context, baseAd, trackerInfo);
            } else if (baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.baidu.BaiduNativeAdapter$BaiduNativeAd")) {
                return AdWrapperFactory.fromBaiduNativeResponse(context, baseAd, trackerInfo);
            } else {
                // Adapter classes not listed above, for any network, give null.
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Follows the same chain as the banner method, this time through the splash listener. Pangle
     * and GDT splashes are unwrapped one field deeper and tagged with their network id; Kuaishou
     * splashes go to the factory as the adapter object.
     */
    @Override
    public ConvertedAd loadSplashAd(Context context, TrackerInfo trackerInfo) {
        if (trackerInfo == null) {
            return null;
        }
        try {
            Object networkAd = trackerInfo.getAdContentInfo().getNetworkAd();
            if (networkAd == null) {
                return null;
            }
            String splashAdStrName = networkAd.getClass().getName();
            // The check is negated with an early return, so the code below runs only for the
            // mediation splash type.
            if (!AdReflectUtils.isInstanceOf(networkAd, "com.bytedance.msdk.api.splash.TTSplashAd")) {
                return null;
            }
            Field listenerField = AdReflectUtils.findListenerField(
                    splashAdStrName,
                    "com.bytedance.msdk.adapter.listener.ITTAdapterSplashAdListener");
            if (listenerField == null) {
                return null;
            }
            listenerField.setAccessible(true);
            Object listenerObj = listenerField.get(networkAd);
            if (listenerObj == null) {
                return null;
            }
            Object baseAd = AdWrapperFactory.findFieldValue(listenerObj, "com.bytedance.msdk.base.TTBaseAd");
            if (baseAd == null) {
                return null;
            }
            if (baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.pangle.PangleSplashAdapter$PangleSplashAd")) {
                try {
                    // Reads the Pangle SDK splash object held by the adapter; fromToutiaoObject is
                    // the same entry point that the banner, interstitial and reward paths use for
                    // Pangle.
                    Field field = AdReflectUtils.findField(baseAd.getClass().getName(), "com.bytedance.sdk.openadsdk.TTSplashAd");
                    if (field != null) {
                        field.setAccessible(true);
                        Object ad = field.get(baseAd);
                        if (ad != null) {
                            ConvertedAd converted = AdWrapperFactory.fromToutiaoObject(context, ad, trackerInfo);
                            if (converted != null) {
                                converted.networkId = Network.TOUTIAO.getNetworkId();
                            }
                            return converted;
                        } else {
                            return null;
                        }
                    } else {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            } else if (baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.gdt.GdtSplashAdapter$GDTSplashAd")) {
                try {
                    Field field = AdReflectUtils.findField(baseAd.getClass().getName(), "com.qq.e.ads.splash.SplashAD");
                    if (field != null) {
                        field.setAccessible(true);
                        Object ad = field.get(baseAd);
                        if (ad != null) {
                            // GDT splashes are the one case converted through
                            // AdReflectUtils.convertGdtSplash rather than an AdWrapperFactory
                            // method; the result is then tagged with GDT's id.
                            ConvertedAd converted = AdReflectUtils.convertGdtSplash(context, ad, trackerInfo);
                            if (converted != null) {
                                converted.networkId = Network.GDT.getNetworkId();
                            }
                            return converted;
                        } else {
                            return null;
                        }
                    } else {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            } else if (baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.ks.KsSplashAdapter$KsSplashAd")) {
                // Kuaishou splashes skip the inner-field step and the network-id assignment;
                // fromKsSplash receives the adapter object itself.
                return AdWrapperFactory.fromKsSplash(context, baseAd, trackerInfo);
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Handles two mediation families: interstitial ads and full-screen video ads. The interstitial
     * check runs first, so an object matching both types takes the interstitial path. Each family
     * uses its own listener interface to reach the base ad.
     */
    @Override
    public ConvertedAd loadInterstitialAd(Context context, TrackerInfo trackerInfo) {
        if (trackerInfo == null) {
            return null;
        }
        try {
            Object networkAd = trackerInfo.getAdContentInfo().getNetworkAd();
            if (networkAd == null) {
                return null;
            }
            // The class name is read once and serves whichever family branch is taken.
            String interstitialAdStrName = networkAd.getClass().getName();
            if (AdReflectUtils.isInstanceOf(networkAd, "com.bytedance.msdk.api.interstitial.TTInterstitialAd")) {
                Field listenerField = AdReflectUtils.findListenerField(
                        interstitialAdStrName,
                        "com.bytedance.msdk.adapter.listener.ITTAdapterInterstitialListener");
                if (listenerField == null) {
                    return null;
                }
                listenerField.setAccessible(true);
                Object listenerObj = listenerField.get(networkAd);
                if (listenerObj == null) {
                    return null;
                }
                Object baseAd = AdWrapperFactory.findFieldValue(listenerObj, "com.bytedance.msdk.base.TTBaseAd");
                if (baseAd == null) {
                    return null;
                }
                // Pangle express interstitials are unwrapped to the SDK's native express ad, the
                // same inner type that the Pangle banner path reads.
                if (baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.pangle.PangleInterstitialAdapter$PangleExpressInterstitialAd")) {
                    try {
                        Field field = AdReflectUtils.findField(baseAd.getClass().getName(), "com.bytedance.sdk.openadsdk.TTNativeExpressAd");
                        if (field != null) {
                            field.setAccessible(true);
                            Object ad = field.get(baseAd);
                            if (ad != null) {
                                ConvertedAd converted = AdWrapperFactory.fromToutiaoObject(context, ad, trackerInfo);
                                if (converted != null) {
                                    converted.networkId = Network.TOUTIAO.getNetworkId();
                                }
                                return converted;
                            } else {
                                return null;
                            }
                        } else {
                            return null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                } else if (baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.gdt.GdtInterstitialAdapter$GdtIntersitialAd")) {
                    // GDT and Baidu interstitials pass the adapter straight to their factories,
                    // and no network id is assigned in this method.
                    return AdWrapperFactory.fromGdtInterstitial(context, baseAd, trackerInfo);
                } else if (baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.baidu.BaiduInterstitialAdapter$BaiduInterstitialAd")) {
                    return AdWrapperFactory.fromBaiduInterstitial(context, baseAd, trackerInfo);
                } else {
                    return null;
                }
            } else if (AdReflectUtils.isInstanceOf(networkAd, "com.bytedance.msdk.api.fullVideo.TTFullVideoAd")) {
                Field listenerField = AdReflectUtils.findListenerField(
                        interstitialAdStrName,
                        "com.bytedance.msdk.adapter.listener.ITTAdapterFullVideoAdListener");
                if (listenerField == null) {
                    return null;
                }
                listenerField.setAccessible(true);
                Object listenerObj = listenerField.get(networkAd);
                if (listenerObj == null) {
                    return null;
                }
                Object baseAd = AdWrapperFactory.findFieldValue(listenerObj, "com.bytedance.msdk.base.TTBaseAd");
                if (baseAd == null) {
                    return null;
                }
                if (baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.pangle.PangleFullVideoAdapter$PangleFullVideoAd")) {
                    try {
                        // The Pangle full-video adapter holds the SDK's full-screen video ad,
                        // which is read out and passed on as the network object.
                        Field field = AdReflectUtils.findField(baseAd.getClass().getName(), "com.bytedance.sdk.openadsdk.TTFullScreenVideoAd");
                        if (field != null) {
                            field.setAccessible(true);
                            Object ad = field.get(baseAd);
                            if (ad != null) {
                                ConvertedAd converted = AdWrapperFactory.fromToutiaoObject(context, ad, trackerInfo);
                                if (converted != null) {
                                    converted.networkId = Network.TOUTIAO.getNetworkId();
                                }
                                return converted;
                            } else {
                                return null;
                            }
                        } else {
                            return null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                } else if (baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.gdt.GdtFullVideoAdapter$GdtFullVideoAd")) {
                    // A GDT full-screen video is converted with the interstitial factory; there is
                    // no separate full-video factory for GDT here.
                    return AdWrapperFactory.fromGdtInterstitial(context, baseAd, trackerInfo);
                } else if (baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.ks.KsFullVideoAdapter$KsFullVideoAd")) {
                    return AdWrapperFactory.fromKsFullScreenVideo(context, baseAd, trackerInfo);
                } else if (baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.baidu.BaiduFullVideoAdapter$BaiduFullVideoAd")) {
                    // The Baidu full-video adapter also goes through the Baidu interstitial
                    // factory.
                    return AdWrapperFactory.fromBaiduInterstitial(context, baseAd, trackerInfo);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reaches the base ad through the rewarded-ad listener and then branches on its class. Pangle
     * and Baidu rewards are unwrapped to the SDK's reward video object and tagged with their
     * network id; GDT and Kuaishou rewards go to the factory as the adapter object.
     */
    @Override
    public ConvertedAd loadRewardAd(Context context, TrackerInfo trackerInfo) {
        if (trackerInfo == null) {
            return null;
        }
        try {
            Object networkAd = trackerInfo.getAdContentInfo().getNetworkAd();
            if (networkAd == null) {
                return null;
            }
            String rewardAdStrName = networkAd.getClass().getName();
            if (!AdReflectUtils.isInstanceOf(networkAd, "com.bytedance.msdk.api.reward.TTRewardAd")) {
                return null;
            }
            Field listenerField = AdReflectUtils.findListenerField(
                    rewardAdStrName,
                    "com.bytedance.msdk.adapter.listener.ITTAdapterRewardedAdListener");
            if (listenerField == null) {
                return null;
            }
            listenerField.setAccessible(true);
            Object listenerObj = listenerField.get(networkAd);
            if (listenerObj == null) {
                return null;
            }
            Object baseAd = AdWrapperFactory.findFieldValue(listenerObj, "com.bytedance.msdk.base.TTBaseAd");
            if (baseAd == null) {
                return null;
            }
            String className = baseAd.getClass().getName();
            // If the class name is empty, the method returns null before any branch comparison.
            if (TextUtils.isEmpty(className)) {
                return null;
            }
            if (className.equals("com.bytedance.msdk.adapter.pangle.PangleRewardVideoAdapter$PangleRewardVideo")) {
                try {
                    Field field = AdReflectUtils.findField(baseAd.getClass().getName(), "com.bytedance.sdk.openadsdk.TTRewardVideoAd");
                    if (field != null) {
                        field.setAccessible(true);
                        Object ad = field.get(baseAd);
                        if (ad != null) {
                            ConvertedAd converted = AdWrapperFactory.fromToutiaoObject(context, ad, trackerInfo);
                            if (converted != null) {
                                converted.networkId = Network.TOUTIAO.getNetworkId();
                            }
                            return converted;
                        } else {
                            return null;
                        }
                    } else {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            } else if (className.equals("com.bytedance.msdk.adapter.gdt.GdtRewardVideoAdapter$GdtRewardVideo")
                    || className.equals("com.bytedance.msdk.adapter.gdt.GdtRewardVideoAdapter$GdtExpressRewardVideo")) {
                return AdWrapperFactory.fromGdtRewardVideo(context, baseAd, trackerInfo);
            } else if (className.equals("com.bytedance.msdk.adapter.ks.KsRewardVideoAdapter$KsRewardVideo")) {
                return AdWrapperFactory.fromKsRewardVideo(context, baseAd, trackerInfo);
            } else if (className.equals("com.bytedance.msdk.adapter.baidu.BaiduRewardVideoAdapter$BaiduRewardVideoAd")) {
                try {
                    // Baidu is unwrapped here, unlike the Baidu native and interstitial paths: the
                    // SDK reward video ad is read from the adapter and converted by
                    // fromBaiduAdSlot.
                    Field field = AdReflectUtils.findField(baseAd.getClass().getName(), "com.baidu.mobads.rewardvideo.RewardVideoAd");
                    if (field != null) {
                        field.setAccessible(true);
                        Object ad = field.get(baseAd);
                        if (ad != null) {
                            ConvertedAd converted = AdWrapperFactory.fromBaiduAdSlot(context, ad, trackerInfo);
                            if (converted != null) {
                                // Tags the result with Baidu's network id, mirroring the Pangle
                                // branch above.
                                converted.networkId = Network.BAIDU.getNetworkId();
                            }
                            return converted;
                        } else {
                            return null;
                        }
                    } else {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Draw ads are not converted by this class; the method returns null whatever it is given.
     */
    @Override
    public ConvertedAd loadDrawAd(Context context, TrackerInfo trackerInfo) {
        return null;
    }

    /**
     * Converts a network ad that is a whole list of native ads and returns one entry for each
     * element whose base ad matches a known adapter class. It returns null when trackerInfo or the
     * network ad is null, when the ad is not a List, or when any exception occurs, in which case
     * entries already converted are lost.
     */
    public List<ConvertedAd> convertNativeAdList(Context context, TrackerInfo trackerInfo) {
        try {
            // The result list is created before the null checks, and the early returns discard it.
            List<ConvertedAd> convertedAds = new ArrayList<>();
            if (trackerInfo == null) {
                return null;
            }
            Object networkAd = trackerInfo.getAdContentInfo().getNetworkAd();
            if (networkAd == null) {
                return null;
            }
            // Any List implementation passes this check; it guarantees that the raw cast on the
            // next line succeeds.
            if (!List.class.isAssignableFrom(networkAd.getClass())) {
                return null;
            }
            List adList = (List) networkAd;
            // Logs the raw element count before filtering, so the logged size can be larger than
            // the returned list.
            LogUtil.d("MBAdInfo", "the list size :" + adList.size());
            for (Object ad : adList) {
                // Elements outside the mediation native-ad hierarchy are skipped one by one rather
                // than failing the whole list.
                if (!AdReflectUtils.hasClassInHierarchy(ad, "com.bytedance.msdk.api.nativeAd.TTNativeAd")) {
                    continue;
                }
                Object baseAd = AdWrapperFactory.findFieldValue(ad, "com.bytedance.msdk.base.TTBaseAd");
                if (baseAd == null) {
                    continue;
                }
                ConvertedAd wrapAd;
                // These branches repeat the dispatch in loadNativeAd, so a new native adapter
                // class has to be added in both places to convert in both paths.
                if (baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.pangle.PangleNativeLoader$PangleNativeAd")) {
                    wrapAd = AdWrapperFactory.fromToutiaoFeed(context, baseAd, trackerInfo);
                } else if (baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.pangle.PangleNativeExpressLoader$PangleNativeExpressAd")) {
                    wrapAd = AdWrapperFactory.fromToutiaoNativeExpress(context, baseAd, trackerInfo);
                } else if (baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.gdt.GdtNativeLoader$GdtNativeAd")) {
                    wrapAd = AdWrapperFactory.fromGdtNativeUnified(context, baseAd, trackerInfo);
                } else if (baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.gdt.GdtNativeExpressLoader$TTExpressAd")
                        || baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.gdt.GdtNativeExpressLoader2$TTExpressAd")) {
                    wrapAd = AdWrapperFactory.fromGdtNativeExpress(context, baseAd, trackerInfo);
                } else if (baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.ks.KsNativeAdapter$TTKsNativeAd")) {
                    wrapAd = AdWrapperFactory.fromKsNativeAd(context, baseAd, trackerInfo);
                } else if (baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.ks.KsNativeAdapter$TTKsExpressAd")) {
                    wrapAd = AdWrapperFactory.fromKsFeedAd(context, baseAd, trackerInfo);
                } else if (baseAd.getClass().getName().equals("com.bytedance.msdk.adapter.baidu.BaiduNativeAdapter$BaiduNativeAd")) {
                    wrapAd = AdWrapperFactory.fromBaiduNativeResponse(context, baseAd, trackerInfo);
                } else {
                    // Unmatched adapter classes are skipped. For example, three elements where one
                    // is not a native ad and one has an unknown adapter produce a list of size
                    // one.
                    continue;
                }
                // A factory result is added as it is returned, so a null from a factory becomes a
                // null element in the returned list.
                convertedAds.add(wrapAd);
            }
            return convertedAds;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
