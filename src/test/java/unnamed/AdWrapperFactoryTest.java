/*
 * Checks that AdWrapperFactory turns each network's JSON shape into an AdInfoModel and picks a
 * tracker for each Network. Fixtures are written with single quotes and passed through q before
 * parsing. Every parse shares one TrackerInfo built over AbstractNativeAdTest.LINE_ITEM, while the
 * tracker test builds its own TrackerInfo for each network.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.tornerel.ads.core.api.model.Network;
import com.tornerel.ads.core.api.tracker.TrackerInfo;
import com.tornerel.ads.core.api.tracker.contentinfo.AdContentInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdWrapperFactoryTest {
    /**
     * One adInfo entry carrying both a download URL and an h5 URL, so the parse must prefer the
     * download URL and report appType 1.
     */
    static final String KS = "{'adInfo':[{'adConversionInfo':{'h5Url':'http://h5','appDownloadUrl':'http://dl'},"
            + "'adBaseInfo':{'creativeId':123,'adDescription':'D','appIconUrl':'http://icon','appName':'App',"
            + "'appPackageName':'com.app','appScore':4.5,'adActionDescription':'Get','ecpm':12.5,"
            + "'productName':'P','accountId':'45'},'adMaterialInfo':{'materialFeature':[{'materialUrl':"
            + "'http://m.jpg','photoId':'p9'}]},'advertiserInfo':{'rawUserName':'raw','userId':'u1'}}]}";
    static final String BAIDU = "{'ad_title':'AT','tit':'T','desc':'D','curl':'http://c','w_picurl':'http://p',"
            + "'pk':'com.b','id':'b1','qk':'q','buyer':'by'}";
    final Context context = RuntimeEnvironment.getApplication();
    final TrackerInfo info = new TrackerInfo(AbstractNativeAdTest.LINE_ITEM, new AdContentInfo());

    /**
     * Swaps every single quote for a double quote so fixtures stay readable inside Java strings;
     * an escaped \' becomes \" and so survives as a quote inside a JSON string value.
     */
    static String q(String json) {
        return json.replace('\'', '"');
    }

    static JSONObject json(String json) throws Exception {
        return new JSONObject(q(json));
    }

    @Test
    public void parsesKuaishouJson() {
        // The score 4.5 comes back truncated as "4", a missing video gives an empty string rather
        // than null, and creativeId 123 becomes adId "123".
        AdInfoModel ad = AdWrapperFactory.parseAdInfoJson(context, q(KS), info).adInfo;
        assertEquals("P", ad.title);
        assertEquals("http://dl", ad.targetUrl);
        assertEquals(1, ad.appType);
        assertEquals("4", ad.appScore);
        assertEquals("", ad.videoUrl);
        assertEquals(Collections.singletonList("http://m.jpg"), ad.imageUrls);
        assertEquals("123", ad.adId);
        // extraParams is a JSON array of one-key objects in a fixed order, and each value keeps
        // its source type, so 123 stays a number and '45' a string.
        assertEquals(q("[{'creativeId':123},{'accountId':'45'},{'photoId':'p9'},{'userId':'u1'}]"),
                ad.extraParams.toString());

        // With only an h5Url the target falls back to it, appType becomes 2 and a missing
        // creativeId yields adId "-1"; a body with no adInfo array gives null instead of a
        // wrapper.
        AdInfoModel web = AdWrapperFactory.parseAdInfoJson(context, q("{'adInfo':[{'adConversionInfo':"
                + "{'h5Url':'http://h5'}}]}"), info).adInfo;
        assertEquals("http://h5", web.targetUrl);
        assertEquals(2, web.appType);
        assertEquals("-1", web.adId);
        assertNull(AdWrapperFactory.parseAdInfoJson(context, "{}", info));
    }

    @Test
    public void parsesToutiaoJson() throws Exception {
        // The ext value is itself a JSON string. download_url wins over target_url, video_duration
        // 15.8 is truncated to 15 and price 12.9 to 12. adId comes from media_ext's creative_id,
        // not ad_id.
        AdInfoModel ad = AdWrapperFactory.parseAdObject(context, json("{'title':'T','icon':{'url':'http://i'},"
                + "'target_url':'http://t','image':[{'url':'http://img'}],'video':{'video_url':'http://v',"
                + "'video_duration':15.8},'interaction_type':4,'app':{'app_name':'A','download_url':'http://dl',"
                + "'package_name':'com.a'},'media_ext':{'creative_id':'c1','price':12.9},'ad_id':'ad1',"
                + "'ext':'{\\'convert_id\\':\\'cv\\'}'}"), info).adInfo;
        assertEquals("http://i", ad.iconUrl);
        assertEquals("http://dl", ad.targetUrl);
        assertEquals(15, ad.videoDuration);
        assertEquals(1, ad.appType);
        assertEquals("c1", ad.adId);
        assertEquals(12f, ad.price, 0);
        assertEquals(7, ad.extraParams.length());

        // Without media_ext the adId falls back to ad_id, and without an app block appType is 2.
        AdInfoModel plain = AdWrapperFactory.parseAdObject(context, json("{'title':'T','ad_id':'ad2'}"), info).adInfo;
        assertEquals("ad2", plain.adId);
        assertEquals(2, plain.appType);
        // An unparsable dynamic_creative does not throw; title is still set while adId stays null.
        AdInfoModel broken = AdWrapperFactory.parseAdObject(context,
                json("{'title':'T','dynamic_creative':'not json','ad_id':'ad3'}"), info).adInfo;
        assertEquals("T", broken.title);
        assertNull(broken.adId);
    }

    @Test
    public void parsesBaiduJson() throws Exception {
        AdInfoModel ad = AdWrapperFactory.parseBaiduJson(context, json(BAIDU), info).adInfo;
        assertEquals("T", ad.title);
        assertEquals("AT", ad.productName);
        assertEquals(1, ad.appType);
        assertEquals("b1", ad.adId);
        assertEquals(q("[{'qk':'q'},{'buyer':'by'}]"), ad.extraParams.toString());
        // With only tit present, appType is 2 rather than the full fixture's 1.
        assertEquals(2, AdWrapperFactory.parseBaiduJson(context, json("{'tit':'T'}"), info).adInfo.appType);
    }

    @Test
    public void createAdapterPicksTheTrackerByNetwork() {
        for (Network network : Network.values()) {
            TrackerInfo info = new TrackerInfo(new AbstractNativeAdTest.TestLineItem(network), new AdContentInfo());
            // The expected tracker is picked by Network ordinal, so this list must follow
            // Network's declaration order and grow with it; a sixth constant would throw
            // IndexOutOfBoundsException here.
            Class<?> expected = Arrays.asList(ToutiaoTracker.class, GdtTracker.class, KuaishouTracker.class,
                    BaiduTracker.class, MobrainTracker.class).get(network.ordinal());
            assertEquals(expected, AdWrapperFactory.createAdapter(context, info).getClass());
        }
    }
}
