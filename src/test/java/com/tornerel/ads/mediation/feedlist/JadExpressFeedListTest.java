/*
 * Runs the express feed-list adapter through the same host steps, reusing the native test's line
 * item, activity, idle and Recorder helpers. The ratio extra sets the shape of the rendered ad,
 * and both load and render failures must reach the listener as FailedToLoad.
 */
package com.tornerel.ads.mediation.feedlist;

import static com.tornerel.ads.mediation.feedlist.JadCustomFeedListTest.activity;
import static com.tornerel.ads.mediation.feedlist.JadCustomFeedListTest.idle;
import static com.tornerel.ads.mediation.feedlist.JadCustomFeedListTest.lineItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.tornerel.ads.core.api.ad.feedlist.Feed;
import com.tornerel.ads.core.api.ad.feedlist.FeedType;
import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.custom.CustomFeedList;
import com.tornerel.ads.mediation.feedlist.JadCustomFeedListTest.Recorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.JadExpressAd;

@RunWith(RobolectricTestRunner.class)
public class JadExpressFeedListTest {

    @Test
    public void loadsRendersShowsClicksAndClosesAnExpressFeed() {
        Activity activity = activity();
        Recorder recorder = new Recorder();
        JadExpressFeedList feedList = new JadExpressFeedList(activity, lineItem("express-1", "1.6"),
                recorder.listener);
        feedList.loadAd(1);
        idle();
        List<Feed<JadExpressAd>> feeds = feedList.getFeedList(new CustomFeedList<>());
        // The express view is asked for with UNKNOWN and no layout, and its size is read before
        // the view is attached.
        ViewGroup container = (ViewGroup) feedList.getView(feeds.get(0).ad, FeedType.UNKNOWN, null);
        ViewGroup.LayoutParams size = container.getLayoutParams();
        activity.setContentView(container);
        idle();
        // A click on the rendered ad's first child counts as a click; its second child closes the
        // ad, which empties the container.
        ViewGroup ad = (ViewGroup) container.getChildAt(0);
        ad.getChildAt(0).performClick();
        ad.getChildAt(1).performClick();

        // The width is the screen width in dp turned back into pixels, and the height divides it
        // by the ratio 1.6: a 320-pixel screen at density 1 gives 320 by 200.
        float density = activity.getResources().getDisplayMetrics().density;
        float width = activity.getResources().getDisplayMetrics().widthPixels / density;
        assertEquals(Math.round(width * density), size.width);
        assertEquals(Math.round(width / 1.6f * density), size.height);
        assertEquals(Arrays.asList("Loaded", "Shown", "Clicked", "Closed"), recorder.events);
        // One of the four calls has no argument, and the other three all carry the same feed.
        assertEquals(Collections.nCopies(3, feeds.get(0)), recorder.args);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void loadAndRenderFailuresEndInOnAdFailedToLoad() {
        Recorder notActivity = new Recorder();
        // An application context fails at once with an invalid request.
        new JadExpressFeedList(RuntimeEnvironment.getApplication(), lineItem("e", null), notActivity.listener)
                .loadAd(1);
        assertEquals(AdError.CODE_INVALID_REQUEST, notActivity.error().code);

        Activity activity = activity();
        Recorder loadFailed = new Recorder();
        new JadExpressFeedList(activity, lineItem("", null), loadFailed.listener).loadAd(1);
        Recorder renderFailed = new Recorder();
        // a ratio this wide leaves the ad under one pixel high
        new JadExpressFeedList(activity, lineItem("e", "100000"), renderFailed.listener).loadAd(1);
        // Both loads start before a single idle lets their answers arrive.
        idle();
        assertEquals(AdError.CODE_INVALID_REQUEST, loadFailed.error().code);
        assertEquals(Collections.singletonList("FailedToLoad"), renderFailed.events);
        // The tiny height surfaces as JadError 10003 through FailedToLoad alone, with no other
        // call before it.
        assertTrue(renderFailed.error().message, renderFailed.error().message.contains("JadError 10003"));
    }
}
