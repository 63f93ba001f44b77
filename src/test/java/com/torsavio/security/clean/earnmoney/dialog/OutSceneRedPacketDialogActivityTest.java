/*
 * Tests the red packet prompt activity: its static launch, the image pair and animations it shows,
 * and its ad. The ad is taken from a ready preloaded ad or else loaded on the spot. EventTracker's
 * list records what the activity reports, so each test checks the exact events in order, ending
 * with how the prompt was closed.
 */
package com.torsavio.security.clean.earnmoney.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.animation.RotateAnimation;

import com.data.stream.save.support.tool.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import unnamed.AdConfig;
import unnamed.AdLayoutFactory;
import unnamed.AdPreloader;
import unnamed.EventTracker;

/**
 * The red packet prompt: launched, shown with its images and animations, with an ad preloaded or
 * loaded on the spot.
 */
@RunWith(RobolectricTestRunner.class)
public class OutSceneRedPacketDialogActivityTest {
    Application app = RuntimeEnvironment.getApplication();

    /**
     * The tracker's events and the preloaded ad are static, so both are cleared before each test
     * to keep the tests apart.
     */
    @Before
    public void reset() {
        EventTracker.getInstance().events.clear();
        OutSceneRedPacketDialogActivity.preloadedAd = null;
    }

    static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    OutSceneRedPacketDialogActivity launch() {
        OutSceneRedPacketDialogActivity.launch(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Starting an activity from the application needs FLAG_ACTIVITY_NEW_TASK, and the flags
        // must be exactly these two.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, intent.getFlags());
        return Robolectric.buildActivity(OutSceneRedPacketDialogActivity.class, intent).setup().get();
    }

    /**
     * Gives the resource id that the view's drawable was created from.
     */
    static int drawableOf(android.widget.ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void preloadThenLaunchShowsThePromptAndLoadsItsAd() {
        // preloadAd leaves a preloaded ad that is not ready here, and its error is printed; launch
        // then loads the ad itself.
        OutSceneRedPacketDialogActivity.preloadAd();
        AdPreloader.PreloadedAd preloaded = OutSceneRedPacketDialogActivity.preloadedAd;
        System.out.println("Preloaded with the application: ready " + preloaded.isReady() + ", " + preloaded.error);
        assertFalse(preloaded.isReady());

        OutSceneRedPacketDialogActivity activity = launch();
        int get = drawableOf(activity.getBtn);
        int bg = drawableOf(activity.redPackageBg);
        // The button and the background are picked as a pair, so the check joins both ids and
        // rejects a mixed pair.
        assertTrue(Arrays.asList(R.drawable.ic_redpacket_dialog_get + ":" + R.drawable.ic_redpacket_dialog_bg,
                R.drawable.ic_redpacket_dialog_get_1 + ":" + R.drawable.ic_redpacket_dialog_bg_1).contains(get + ":" + bg));
        RotateAnimation rotate = (RotateAnimation) activity.shine.getAnimation();
        assertEquals(6000, rotate.getDuration());
        idle();
        // After a second of looper time the button's scale has moved off 1, the spinner is hidden
        // and one ad view is in place.
        assertTrue(activity.getBtn.getScaleX() != 1f);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(1, activity.adContainer.getChildCount());
        System.out.println("Red packet prompt: events " + EventTracker.getInstance().events);
        activity.close.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Arrays.asList("red_packet_dialog_show", "red_packet_ad_show=load_and_show",
                "red_packet_dialog_click_close"), EventTracker.getInstance().events);
    }

    @Test
    public void aReadyPreloadedAdIsShownAtOnce() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String unitId = AdConfig.UnitIds.getRedPacketUnitId();
        // Preloads on a plain host activity with the prompt's unit id and ad layout; a second of
        // looper time makes the ad ready.
        OutSceneRedPacketDialogActivity.preloadedAd = AdPreloader.getInstance().preload(host, unitId, null,
                AdLayoutFactory.create(host, R.layout.ad_fl_layout_for_outscene_red_packet, unitId));
        idle();
        assertTrue(OutSceneRedPacketDialogActivity.preloadedAd.isReady());

        OutSceneRedPacketDialogActivity activity = launch();
        assertEquals(1, activity.adContainer.getChildCount());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // Showing consumes the preloaded ad, so it is no longer ready.
        assertFalse(OutSceneRedPacketDialogActivity.preloadedAd.isReady());
        activity.onBackPressed();
        assertEquals(Arrays.asList("red_packet_dialog_show", "red_packet_ad_show=prepare_show",
                "red_packet_dialog_back_pressed"), EventTracker.getInstance().events);
    }
}
