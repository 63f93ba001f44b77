/*
 * Called back by the scene once loading ends: when ready it shows the scene, and the error text is
 * ignored. Clicks and shows need no action here.
 */
package unnamed;

import android.app.Activity;

import com.prirato.sdk.core.scene.DefaultScene;
import com.prirato.sdk.core.scene.EnterScene;

/**
 * A notification's scene: once loaded it opens its entrance; either way the loading screen closes.
 */
public class EnterSceneListener implements DefaultScene.SceneListener {
    public final Activity activity;
    public final EnterScene scene;

    public EnterSceneListener(Activity activity, EnterScene scene) {
        this.activity = activity;
        this.scene = scene;
    }

    @Override
    public void loaded(boolean ready, String error) {
        if (ready) {
            scene.showScene();
        }
        // finish runs after showScene returns, for ready and failed loads alike.
        activity.finish();
    }

    @Override
    public void clicked() {
    }

    @Override
    public void shown() {
    }
}
