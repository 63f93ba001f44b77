/*
 * A full-screen reward-style screen that shows an animated button, a rotating shine and an ad.
 * onCreate binds the views, starts the animations and shows the ad. It then hides the system bars
 * and picks one of two artwork variants. For the ad, the static preloadAd runs first on a bare
 * instance and stores its result in the static preloadedAd. showAd displays that ad if it is
 * ready; otherwise it loads one live and hides the progress bar once the ad appears. Closing, back
 * presses and ad display are logged as events.
 */
package com.torsavio.security.clean.earnmoney.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.data.stream.save.support.tool.R;
import com.torsavio.optads.base._BaseActivity;
import com.torsavio.security.clean.SecurityApp;

import unnamed.AdConfig;
import unnamed.AdLayoutFactory;
import unnamed.AdLoader;
import unnamed.AdPreloader;
import unnamed.EventTracker;

public class OutSceneRedPacketDialogActivity extends _BaseActivity {

    @BindView(R.id.shine_bg)
    public ImageView shine;

    @BindView(R.id.get_btn)
    public ImageView getBtn;

    @BindView(R.id.ad_container)
    public ViewGroup adContainer;

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    @BindView(R.id.close)
    public ImageView close;

    @BindView(R.id.red_packet_bg)
    public ImageView redPackageBg;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen.
     * FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS keeps it out of the recent-apps list.
     */
    public static void launch(Context cxt) {
        Intent intent = new Intent();
        intent.setClass(cxt, OutSceneRedPacketDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        cxt.startActivity(intent);
    }

    /**
     * The instance made here never goes through onCreate, so its bound views are unset. Only the
     * static preloadedAd it writes is used later.
     */
    public static void preloadAd() {
        new OutSceneRedPacketDialogActivity().loadAd();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_redpacket_scene_layout);
        // Binding has to follow setContentView and come before initView, which uses close, getBtn
        // and shine.
        ButterKnife.bind(this);

        EventTracker.getInstance().logEvent("red_packet_dialog_show");

        initView();
        showAd();
        // Immersive full screen: hide status and navigation bars
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // IMMERSIVE_STICKY lets a swipe reveal the bars briefly, after which they hide again
        // without clearing these flags.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);
        randomizeImages();
    }

    // Picks one of two image variants depending on the current time
    public final void randomizeImages() {
        // Even and odd timestamps pick the variant; for example 1001 ms is odd and selects the _1
        // button and background.
        if (System.currentTimeMillis() % 2 == 0) {
            getBtn.setImageResource(R.drawable.ic_redpacket_dialog_get);
            redPackageBg.setImageResource(R.drawable.ic_redpacket_dialog_bg);
        } else {
            getBtn.setImageResource(R.drawable.ic_redpacket_dialog_get_1);
            redPackageBg.setImageResource(R.drawable.ic_redpacket_dialog_bg_1);
        }
    }

    public final void initView() {
        // Logs the close event before finish, so the event is recorded even though the activity
        // then ends.
        close.setOnClickListener(v -> {
            EventTracker.getInstance().logEvent("red_packet_dialog_click_close");
            finish();
        });

        startPulseAnimation(getBtn);
        startRotateAnimation(shine);
    }

    /**
     * Static, so a preload done on one instance is visible to the instance that later shows the
     * ad.
     */
    public static AdPreloader.PreloadedAd preloadedAd;

    /**
     * Kept so onDestroy can cancel the infinitely repeating pulse.
     */
    public AnimatorSet pulseAnimator;

    public final void showAd() {
        AdPreloader.PreloadedAd preloaded = preloadedAd;
        // Only a preloaded ad that reports ready is used; a missing or unready one falls through
        // to a live load.
        if (preloaded != null && preloaded.isReady()) {
            preloadedAd.show(adContainer);
            EventTracker.getInstance().logEventWithValue("red_packet_ad_show", "prepare_show");
            progressBar.setVisibility(View.GONE);
        } else {
            // Same unit id and layout as the preload path. The progress bar stays visible until
            // onAdShown fires.
            String unitId = AdConfig.UnitIds.getRedPacketUnitId();
            int layoutId = R.layout.ad_fl_layout_for_outscene_red_packet;
            View adContent = AdLayoutFactory.create(this, layoutId, unitId);
            AdLoader.loadAndShow(this, adContainer, unitId, adContent, new AdLoader.Listener() {
                @Override
                public void onAdShown() {
                    super.onAdShown();
                    progressBar.setVisibility(View.GONE);
                    EventTracker.getInstance().logEventWithValue("red_packet_ad_show", "load_and_show");
                }
            });
        }
    }

    public OutSceneRedPacketDialogActivity loadAd() {
        String unitId = AdConfig.UnitIds.getRedPacketUnitId();
        final int layoutId = R.layout.ad_fl_layout_for_outscene_red_packet;
        // If preloading throws, the assignment is skipped and preloadedAd keeps whatever value it
        // had before.
        try {
            preloadedAd = AdPreloader.getInstance().preload(SecurityApp.getContext(), unitId, adContainer,
                    AdLayoutFactory.create(SecurityApp.getContext(), layoutId, unitId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns itself so a call can be chained, as preloadAd does.
        return this;
    }


    public final void startPulseAnimation(View targetView) {
        AnimatorSet animatorSet = pulseAnimator = new AnimatorSet();
        // X goes 0.95 to 1.12 and back, while Y goes 0.98 to 1.15 and back, so the button swells
        // slightly taller than wide.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(targetView, "scaleX", 0.95f, 1.12f, 0.95f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(targetView, "scaleY", 0.98f, 1.15f, 0.98f);


        scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        animatorSet.setInterpolator(new LinearInterpolator());
        // The set's duration overrides both children, so one swell-and-shrink takes 950 ms; with
        // linear timing scaleX reaches 1.12 at about 475 ms.
        animatorSet.setDuration(950);
        animatorSet.play(scaleXAnimator).with(scaleYAnimator);
        animatorSet.start();
    }

    public final void startRotateAnimation(View targetView) {
        // Pivots at the view's centre (0.5, 0.5 of its own size); 360 degrees in 6000 ms is 60
        // degrees per second, repeated forever.
        RotateAnimation rotate = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(6000);
        rotate.setRepeatCount(ValueAnimator.INFINITE);
        targetView.setAnimation(rotate);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventTracker.getInstance().logEvent("red_packet_dialog_back_pressed");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pulse repeats without end, so it is cancelled here to stop it running after the
        // activity is destroyed.
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
    }
}
