/*
 * Adds nothing to TrackerAdapter; it passes the context and tracker info to the superclass
 * constructor.
 */
package unnamed;

import android.content.Context;

import com.tornerel.ads.core.api.tracker.TrackerInfo;

/**
 * The tracker for Baidu ads.
 */
public class BaiduTracker extends TrackerAdapter {
    public BaiduTracker(Context context, TrackerInfo info) {
        super(context, info);
    }
}
