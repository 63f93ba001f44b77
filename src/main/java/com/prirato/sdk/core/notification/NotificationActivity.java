/*
 * Full-screen activity that shows a spinning loader while it loads an EnterScene for the entry_id
 * carried by its intent. onCreate and onNewIntent both funnel into loadScene, which keeps the
 * current id in entryId to decide whether a new scene must start; the activity closes at once if
 * its first intent carries no id.
 */
package com.prirato.sdk.core.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;

import com.prirato.sdk.R;
import com.prirato.sdk.core.scene.EnterScene;

import unnamed.EnterSceneListener;
import unnamed.JsLogger;

public class NotificationActivity extends Activity {
    public String entryId;
    public View loadingView;
    public RotateAnimation loadingAnimation;

    /**
     * With ids: a first intent "a" starts the spinner and scene a; a later "a" does nothing; a
     * later "b" loads scene b while the spinner keeps turning. An empty id leaves all state
     * unchanged.
     */
    public final void loadScene() {
        String newEntryId = getIntent().getStringExtra("entry_id");
        if (TextUtils.isEmpty(newEntryId)) {
            return;
        }
        if (TextUtils.isEmpty(entryId)) {
            loadingView = findViewById(R.id.rich_ox_entrance_loading);
            // One full turn around the view's centre per second, repeated without end at constant
            // speed.
            loadingAnimation = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            loadingAnimation.setFillAfter(false);
            loadingAnimation.setDuration(1000);
            loadingAnimation.setRepeatCount(RotateAnimation.INFINITE);
            loadingAnimation.setInterpolator(new LinearInterpolator());
            loadingView.setAnimation(loadingAnimation);
            loadingView.startAnimation(loadingAnimation);
            entryId = newEntryId;
            EnterScene enterScene = new EnterScene(this, entryId);
            enterScene.setSceneListener(new EnterSceneListener(this, enterScene));
            enterScene.load();
        } else if (!newEntryId.equals(entryId)) {
            entryId = newEntryId;
            EnterScene enterScene = new EnterScene(this, entryId);
            enterScene.setSceneListener(new EnterSceneListener(this, enterScene));
            enterScene.load();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JsLogger.log("Notification", " go here on create");
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.rich_ox_activity_entrance);
        loadScene();
        if (TextUtils.isEmpty(entryId)) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        JsLogger.log("Notification", " go here on onNewIntent");
        // setIntent makes getIntent inside loadScene return this new intent rather than the one
        // that created the activity.
        setIntent(intent);
        loadScene();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The endless spin is stopped only when the activity is really closing, not on an ordinary
        // pause.
        if (isFinishing()) {
            if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
                loadingView.clearAnimation();
                loadingView.setVisibility(View.GONE);
            }
        }
    }
}
