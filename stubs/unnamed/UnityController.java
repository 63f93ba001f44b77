package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the Unity engine's view controller (the engine is not rebuilt): it shows, hides and
 * places the float entrance's container as asked, and keeps the last anchor position.
 */
public class UnityController {
    public final Activity activity;
    public final ViewGroup container;
    public int position = -1;

    public UnityController(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public void show() {
        container.setVisibility(View.VISIBLE);
    }

    public void hide() {
        container.setVisibility(View.GONE);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPosition(int x, int y) {
        container.setX(x);
        container.setY(y);
    }

    public void setPosition(int position, int x, int y) {
        setPosition(position);
        setPosition(x, y);
    }
}
