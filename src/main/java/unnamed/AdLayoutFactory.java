/*
 * Inflates a slot's frame layout and tags it with the unit id, ready to receive an ad view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The frame an ad slot shows its ad in: the slot's layout, a ViewGroup that the loaded ad's view
 * is put into, tagged with the unit id.
 */
public class AdLayoutFactory {

    public static View create(Context context, int layoutId, String unitId) {
        // Inflated with a null parent, so the root's layout params take effect only once a
        // container adds it.
        View frame = LayoutInflater.from(context).inflate(layoutId, null);
        // The unit id rides on the view as its tag.
        frame.setTag(unitId);
        return frame;
    }
}
