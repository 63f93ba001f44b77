/*
 * Passes its context and tracker info straight to TrackerAdapter and adds no behaviour of its own.
 */
package unnamed;

import android.content.Context;

import com.tornerel.ads.core.api.tracker.TrackerInfo;

/**
 * The tracker for Mobrain ads.
 */
public class MobrainTracker extends TrackerAdapter {
    public MobrainTracker(Context context, TrackerInfo info) {
        super(context, info);
    }
}
