/*
 * Runs the native feed-list adapter the way a mediation host does. It builds the adapter with a
 * line item and a listener, loads, takes the feeds, describes and renders one, then clicks it. The
 * line item and the listener are both dynamic proxies, and Recorder's lists let the tests check
 * the exact order and arguments of listener calls. The failure test swaps the loader singleton by
 * reflection to script its answers, then restores it. The express feed-list test reuses these
 * helpers.
 */
package com.tornerel.ads.mediation.feedlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.tornerel.ads.core.api.ad.feedlist.Feed;
import com.tornerel.ads.core.api.ad.feedlist.FeedData;
import com.tornerel.ads.core.api.ad.feedlist.FeedType;
import com.tornerel.ads.core.api.ad.nativead.layout.NativeAdLayout;
import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.listener.FeedAdListener;
import com.tornerel.ads.core.api.model.ILineItem;
import com.tornerel.ads.core.custom.CustomFeedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.JadAdLoader;
import unnamed.JadNativeAd;
import unnamed.JadNativeAdData;
import unnamed.JadNativeAdListener;
import unnamed.JadNativeAdParams;

/**
 * The README's example: the mediation host's part for the JD native feed list (make, load, list,
 * show, click), printing what came back.
 */
@RunWith(RobolectricTestRunner.class)
public class JadCustomFeedListTest {

    /**
     * Only getServerExtras answers, with app_id, placement_id and ratio. Every other method
     * returns null, which a primitive return type would turn into a NullPointerException. A null
     * ratio is stored as a null map value.
     */
    static ILineItem lineItem(String placementId, String ratio) {
        Map<String, String> extras = new HashMap<>();
        extras.put("app_id", "jad-app");
        extras.put("placement_id", placementId);
        extras.put("ratio", ratio);
        return (ILineItem) Proxy.newProxyInstance(ILineItem.class.getClassLoader(), new Class<?>[]{ILineItem.class},
                (proxy, method, args) -> method.getName().equals("getServerExtras") ? extras : null);
    }

    static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * A FeedAdListener that records each call's name and argument.
     */
    static class Recorder implements InvocationHandler {
        final List<String> events = new ArrayList<>();
        final List<Object> args = new ArrayList<>();
        final FeedAdListener listener = (FeedAdListener) Proxy.newProxyInstance(
                FeedAdListener.class.getClassLoader(), new Class<?>[]{FeedAdListener.class}, this);

        public Object invoke(Object proxy, Method method, Object[] methodArgs) {
            // Drops the onAd prefix, so onAdLoaded is logged as Loaded. Only the first argument is
            // kept, and only when there is one, so args can be shorter than events.
            events.add(method.getName().replace("onAd", ""));
            if (methodArgs != null) {
                args.add(methodArgs[0]);
            }
            return null;
        }

        /**
         * The last recorded argument must be an AdError; an empty list or another type throws.
         */
        AdError error() {
            return (AdError) args.get(args.size() - 1);
        }
    }

    /**
     * One second of main-looper time lets posted loader and view callbacks run.
     */
    static void idle() {
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void loadsListsShowsAndClicksANativeFeed() {
        Activity activity = activity();
        Recorder recorder = new Recorder();
        JadCustomFeedList feedList = new JadCustomFeedList(activity, lineItem("native-1", null),
                recorder.listener);
        feedList.loadAd(1);
        idle();
        List<Feed<JadNativeAdData>> feeds = feedList.getFeedList(new CustomFeedList<>());
        JadNativeAdData ad = feeds.get(0).ad;
        FeedData data = feedList.getFeedData(ad);
        FeedType type = feedList.getFeedType(ad);
        NativeAdLayout layout = new NativeAdLayout();
        layout.inflate(activity);
        View view = feedList.getView(ad, type, layout);
        activity.setContentView(view);
        // The view is attached and the looper idled before the click, which goes to the layout's
        // first interactive view.
        idle();
        layout.getInteractiveViewList().get(0).performClick();
        System.out.println("JadCustomFeedList: events " + recorder.events + ", feed " + data.title
                + " / " + data.body + " / " + data.advertiser + ", " + type + " " + data.imageUrlList);

        assertEquals(Arrays.asList("Loaded", "Shown", "Clicked"), recorder.events);
        // One of the three calls carries no argument, and the other two carry the same Feed object
        // that getFeedList returned.
        assertEquals(Arrays.asList(feeds.get(0), feeds.get(0)), recorder.args);
        assertEquals("JD native-1", data.title);
        assertEquals(FeedType.LARGE_IMAGE, type);
    }

    @Test
    public void feedTypeFollowsTheImageCount() {
        Activity activity = activity();
        JadCustomFeedList feedList = new JadCustomFeedList(activity, lineItem("n", null),
                new Recorder().listener);
        // Only the image count differs between the two: three images give GROUP_IMAGE, two give
        // UNKNOWN.
        assertEquals(FeedType.GROUP_IMAGE, feedList.getFeedType(data("a", "b", "c")));
        assertEquals(FeedType.UNKNOWN, feedList.getFeedType(data("a", "b")));
    }

    private static JadNativeAdData data(String... images) {
        return new JadNativeAdData("t", "d", "r", Arrays.asList(images));
    }

    @Test
    public void eachFailedLoadEndsInOnAdFailedToLoad() throws Exception {
        Recorder notActivity = new Recorder();
        // An application context is rejected before any load, so the error is there without
        // idling.
        new JadCustomFeedList(RuntimeEnvironment.getApplication(), lineItem("n", null), notActivity.listener)
                .loadAd(1);
        assertEquals(AdError.CODE_INVALID_REQUEST, notActivity.error().code);

        Activity activity = activity();
        // An empty placement id makes the loader answer JadError 10002, which is reported as an
        // invalid request.
        Recorder jadError = load(activity);
        assertEquals(AdError.CODE_INVALID_REQUEST, jadError.error().code);
        assertTrue(jadError.error().message, jadError.error().message.contains("JadError 10002"));

        // Swaps the loader singleton for one that answers at once, first with a null ad and then
        // with an ad holding no items. Both must end in a single FailedToLoad with an internal
        // error.
        Field instance = JadAdLoader.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        Object sdk = instance.get(null);
        try {
            for (JadNativeAd answer : Arrays.asList(null, new JadNativeAd(Collections.emptyList()))) {
                instance.set(null, new JadAdLoader() {
                    @Override
                    public void loadNativeAd(Activity a, JadNativeAdParams p, JadNativeAdListener l) {
                        l.nativeAdDidLoad(answer);
                    }
                });
                Recorder recorder = load(activity);
                assertEquals(Collections.singletonList("FailedToLoad"), recorder.events);
                assertEquals(AdError.CODE_INTERNAL_ERROR, recorder.error().code);
            }
        } finally {
            // Restores the real singleton even when an assertion fails, so later tests use the
            // real loader.
            instance.set(null, sdk);
        }
    }

    /**
     * Loads with an empty placement id and idles, so the outcome is recorded before it returns.
     */
    private static Recorder load(Activity activity) {
        Recorder recorder = new Recorder();
        new JadCustomFeedList(activity, lineItem("", null), recorder.listener).loadAd(1);
        idle();
        return recorder;
    }
}
