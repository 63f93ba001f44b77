/*
 * Exercises the base native ad through a subclass that counts view builds and can be made to
 * throw; its inner listener is a proxy that records the name of every callback. Tests check that
 * one load builds one view and tracks each event once, the order in which layout sources are
 * tried, and that a failing builder yields no view and an internal error. The shared tracker list
 * is cleared before the tests that read it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.tornerel.ads.core.api.ad.feedlist.FeedType;
import com.tornerel.ads.core.api.ad.nativead.layout.MultiStyleNativeAdLayout;
import com.tornerel.ads.core.api.ad.nativead.layout.NativeAdLayout;
import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.model.ILineItem;
import com.tornerel.ads.core.api.model.Network;
import com.tornerel.ads.core.api.tracker.InnerTrackItem;
import com.tornerel.ads.core.api.tracker.TorneRelAdsTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AbstractNativeAdTest {

    /**
     * One line item shared by every test ad, with a fixed id and no server extras.
     */
    static final ILineItem LINE_ITEM = new TestLineItem(Network.GDT);

    static class TestLineItem implements ILineItem {
        final Network network;

        TestLineItem(Network network) {
            this.network = network;
        }

        public String getId() {
            return "li-1";
        }

        public Network getNetwork() {
            return network;
        }

        public Map<String, String> getServerExtras() {
            return Collections.emptyMap();
        }
    }

    static class TestAd extends AbstractNativeAd {
        final List<String> heard = new ArrayList<>();
        int built;
        boolean failing;

        TestAd(Activity activity) {
            super(activity, LINE_ITEM);
            // Every listener call is logged by method name, in order, so tests can read which
            // notifications got through.
            mInnerAdListener = (InnerAdListener) Proxy.newProxyInstance(InnerAdListener.class.getClassLoader(),
                    new Class<?>[]{InnerAdListener.class}, (proxy, method, args) -> heard.add(method.getName()));
        }

        @Override
        public View getAdView(NativeAdLayout nativeAdLayout) {
            // With failing set, the build throws instead of returning a view.
            if (failing) {
                throw new IllegalStateException("network view");
            }
            built++;
            nativeAdLayout.setTitle("ad");
            return nativeAdLayout.getRootLayout();
        }
    }

    private static List<String> tracked() {
        List<String> events = new ArrayList<>();
        // Event names the shared tracker has recorded, in order.
        for (InnerTrackItem item : TorneRelAdsTracker.getInstance().tracked) {
            events.add(item.event);
        }
        return events;
    }

    /**
     * One load builds its view once and caches it. Across two rounds of shown, clicked and closed,
     * the tracker records call_show and click once each. The listener hears shown once, but
     * clicked and closed twice. A new load drops the cached view, so the next call builds a second
     * one and the next shown notification reaches the listener again.
     */
    @Test
    public void buildsTheViewOnceAndTracksEachEventOncePerLoad() {
        TorneRelAdsTracker.getInstance().tracked.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TestAd ad = new TestAd(activity);
        ad.setNativeAdLayout(new NativeAdLayout());
        ad.notifyAdLoaded();
        View view = ad.innerGetAdView();
        assertSame(view, ad.innerGetAdView());
        activity.setContentView(view);
        // Attaching the view and running the looper for a second lets attach-time work finish
        // before the notifications.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (int i = 0; i < 2; i++) {
            ad.notifyAdShown();
            ad.notifyAdClicked();
            ad.notifyAdClosed();
        }
        assertEquals(1, ad.built);
        assertEquals(Arrays.asList("call_show", "click"), tracked());
        assertTrue(ad.getStatus().callShow && ad.getStatus().shown && ad.getStatus().consumed);
        assertEquals(Arrays.asList("onAdLoaded", "onAdShown", "onAdClicked", "onAdClosed", "onAdClicked",
                "onAdClosed"), ad.heard);

        ad.notifyAdLoaded();
        assertNotSame(view, ad.innerGetAdView());
        ad.notifyAdShown();
        assertEquals(2, ad.built);
        assertEquals("onAdShown", ad.heard.get(ad.heard.size() - 1));
    }

    /**
     * The ads get three layout sources each. Ad 0 has a multi-style map with one entry, ad 1 a
     * plain layout, ad 2 a policy that returns a layout and ad 3 nothing usable. Ads 0 to 2 give
     * views and ad 3 gives none. Only ads 2 and 3 ask the policy, so it is consulted only after
     * both other sources give nothing.
     */
    @Test
    public void theLayoutComesFromTheMultiStyleLayoutThenTheLayoutThenThePolicy() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> asked = new ArrayList<>();
        TestAd[] ads = new TestAd[4];
        for (int i = 0; i < ads.length; i++) {
            String name = "multi single policy none".split(" ")[i];
            ads[i] = new TestAd(activity);
            ads[i].setNativeAdLayout(new MultiStyleNativeAdLayout(i == 0
                    ? Collections.singletonMap(FeedType.LARGE_IMAGE, new NativeAdLayout()) : Collections.emptyMap()));
            ads[i].setNativeAdLayout(i == 1 ? new NativeAdLayout() : null);
            ads[i].setNativeAdLayout(lineItem -> {
                asked.add(name);
                return name.equals("policy") ? new NativeAdLayout() : null;
            });
        }
        for (int i = 0; i < 3; i++) {
            assertNotNull(ads[i].innerGetAdView());
        }
        assertNull(ads[3].innerGetAdView());
        assertEquals(Arrays.asList("policy", "none"), asked);
    }

    /**
     * When the builder throws, innerGetAdView with an explicit layout returns null. After the
     * looper runs, the status carries the internal error code and counts as consumed, and nothing
     * is tracked.
     */
    @Test
    public void aFailingAdapterGivesNoViewAndAnInternalError() {
        TorneRelAdsTracker.getInstance().tracked.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TestAd ad = new TestAd(activity);
        ad.failing = true;
        ad.notifyAdLoaded();
        assertNull(ad.innerGetAdView(new NativeAdLayout()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(AdError.CODE_INTERNAL_ERROR, ad.getStatus().error.code);
        assertTrue(ad.getStatus().consumed);
        assertEquals(Collections.emptyList(), tracked());
    }
}
