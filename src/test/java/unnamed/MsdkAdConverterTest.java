/*
 * Checks that MsdkAdConverter turns a mediation wrapper ad, set as networkAd in a TrackerInfo's
 * content, into a ConvertedAd carrying the wrapped network ad's id and network. The helpers build
 * each chain from the inside out: a network SDK object from JSON, an adapter-level ad around it,
 * and a format wrapper whose anonymous listener keeps that adapter ad in a field named ad. Each
 * test calls a per-format load method or convertNativeAdList and compares "adId@network" strings,
 * or expects null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static unnamed.AdWrapperFactoryTest.json;
import static unnamed.AdWrapperFactoryTest.q;

import android.content.Context;

import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobads.interfaces.IXAdInstanceInfo;
import com.bytedance.msdk.adapter.baidu.BaiduNativeAdapter;
import com.bytedance.msdk.adapter.gdt.GdtRewardVideoAdapter;
import com.bytedance.msdk.adapter.ks.KsNativeAdapter;
import com.bytedance.msdk.adapter.listener.ITTAdapterBannerAdListener;
import com.bytedance.msdk.adapter.listener.ITTAdapterInterstitialListener;
import com.bytedance.msdk.adapter.listener.ITTAdapterRewardedAdListener;
import com.bytedance.msdk.adapter.listener.ITTAdapterSplashAdListener;
import com.bytedance.msdk.adapter.pangle.PangleBannerAdapter;
import com.bytedance.msdk.adapter.pangle.PangleInterstitialAdapter;
import com.bytedance.msdk.adapter.pangle.PangleSplashAdapter;
import com.bytedance.msdk.api.banner.TTBannerViewAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.splash.TTSplashAd;
import com.bytedance.msdk.base.TTBaseAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.core.d.l;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.pi.RVADI;
import com.tornerel.ads.core.api.model.Network;
import com.tornerel.ads.core.api.tracker.TrackerInfo;
import com.tornerel.ads.core.api.tracker.contentinfo.AdContentInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MsdkAdConverterTest {
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for every test method, so each test gets its own converter over
     * the same Robolectric application.
     */
    final MsdkAdConverter converter = new MsdkAdConverter(context);

    /**
     * Only the network ad varies between calls; the line item is always
     * AbstractNativeAdTest.LINE_ITEM.
     */
    static TrackerInfo info(Object networkAd) {
        AdContentInfo content = new AdContentInfo();
        content.networkAd = networkAd;
        return new TrackerInfo(AbstractNativeAdTest.LINE_ITEM, content);
    }

    /**
     * The ad_id given here is the id the assertions read back: pangle("banner") is expected to
     * come out as "banner@TOUTIAO".
     */
    static TTNativeExpressAd pangle(String adId) throws Exception {
        return new TTNativeExpressAd(new l(json("{'title':'T','ad_id':'" + adId + "'}")));
    }

    /**
     * The template's creativeId becomes the expected id, as 77 gives "77@KUAISHOU" below; ks("not
     * json") is also built without throwing and is expected to convert to null.
     */
    static TTNativeAd ks(String json) {
        return new TTNativeAd(new KsNativeAdapter.TTKsNativeAd(new KsNativeAd(new AdTemplate(q(json)))));
    }

    /**
     * networkId counts from 1 against Network.values(): an id of 1 reads values()[0], while an id
     * of 0 would throw ArrayIndexOutOfBoundsException here instead of failing the assertion.
     */
    private static String idAndNetwork(ConvertedAd ad) {
        return ad.adInfo.adId + "@" + Network.values()[ad.networkId - 1];
    }

    @Test
    public void convertsEachFormatThroughItsAdapter() throws Exception {
        // The listener's only content is the field ad holding the adapter-level ad, and the
        // expected results show the converter reaching the network ad through it.
        TTBannerViewAd banner = new TTBannerViewAd(new ITTAdapterBannerAdListener() {
            final TTBaseAd ad = new PangleBannerAdapter.TTBannerView(pangle("banner"));
        });
        com.bytedance.sdk.openadsdk.TTSplashAd pangleSplash = new com.bytedance.sdk.openadsdk.TTSplashAd(
                new l(json("{'ad_id':'splash'}")));
        TTSplashAd splash = new TTSplashAd(new ITTAdapterSplashAdListener() {
            final TTBaseAd ad = new PangleSplashAdapter.PangleSplashAd(pangleSplash);
        });
        TTInterstitialAd interstitial = new TTInterstitialAd(new ITTAdapterInterstitialListener() {
            final TTBaseAd ad = new PangleInterstitialAdapter.PangleExpressInterstitialAd(pangle("inter"));
        });
        // The outer object wraps an inner one built from a JSON string, and the expected id
        // "reward" is that JSON's cl value.
        RVADI rewardVideo = new RVADI(new RVADI(null, new String[]{q("{'txt':'G','cl':'reward'}")}), null);
        TTRewardAd reward = new TTRewardAd(new ITTAdapterRewardedAdListener() {
            final TTBaseAd ad = new GdtRewardVideoAdapter.GdtRewardVideo(new RewardVideoAD(rewardVideo));
        });

        assertEquals("banner@TOUTIAO", idAndNetwork(converter.loadBannerAd(context, info(banner))));
        assertEquals("splash@TOUTIAO", idAndNetwork(converter.loadSplashAd(context, info(splash))));
        assertEquals("inter@TOUTIAO", idAndNetwork(converter.loadInterstitialAd(context, info(interstitial))));
        assertEquals("reward@GDT", idAndNetwork(converter.loadRewardAd(context, info(reward))));
        assertEquals("77@KUAISHOU", idAndNetwork(converter.loadNativeAd(context,
                info(ks("{'adInfo':[{'adBaseInfo':{'creativeId':77}}]}")))));
        // A valid banner wrapper still gives null from loadDrawAd.
        assertNull(converter.loadDrawAd(context, info(banner)));
    }

    @Test
    public void convertsANativeListElementByElement() throws Exception {
        TTNativeAd baidu = new TTNativeAd(new BaiduNativeAdapter.BaiduNativeAd(
                new NativeResponse(new IXAdInstanceInfo(json(AdWrapperFactoryTest.BAIDU)))));
        List<Object> ads = Arrays.asList(ks(AdWrapperFactoryTest.KS), "not an ad",
                new TTNativeAd(new TTBaseAd()), baidu, ks("not json"));
        // Five inputs give three results: the string and the wrapper around a bare TTBaseAd are
        // left out entirely, while ks("not json") keeps a slot holding null, and the order follows
        // the input list.
        List<ConvertedAd> converted = converter.convertNativeAdList(context, info(ads));
        assertEquals(3, converted.size());
        assertEquals("123@KUAISHOU", idAndNetwork(converted.get(0)));
        assertEquals("b1@BAIDU", idAndNetwork(converted.get(1)));
        assertNull(converted.get(2));
        // A single ad that is not a List gives null rather than a one-element list.
        assertNull(converter.convertNativeAdList(context, info(baidu)));
    }

    @Test
    public void missingLinksAndUnknownAdaptersGiveNull() {
        // A null TrackerInfo, a wrapper with no adapter ad, a banner wrapper built with a null
        // listener and a banner wrapper handed to the reward path all give null instead of
        // throwing.
        assertNull(converter.loadNativeAd(context, null));
        assertNull(converter.loadNativeAd(context, info(new TTNativeAd(new TTBaseAd()))));
        assertNull(converter.loadBannerAd(context, info(new TTBannerViewAd(null))));
        assertNull(converter.loadRewardAd(context, info(new TTBannerViewAd(null))));
    }
}
