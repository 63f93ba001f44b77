/*
 * Passes the context and tracker info to TrackerAdapter unchanged and adds no behaviour of its
 * own.
 */
package unnamed;

import android.content.Context;

import com.tornerel.ads.core.api.tracker.TrackerInfo;

/**
 * The tracker for Toutiao ads.
 */
public class ToutiaoTracker extends TrackerAdapter {
    public ToutiaoTracker(Context context, TrackerInfo info) {
        super(context, info);
    }
}
