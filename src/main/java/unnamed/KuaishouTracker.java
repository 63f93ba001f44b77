/*
 * Adds nothing to TrackerAdapter; its constructor passes the context and tracker info straight up.
 */
package unnamed;

import android.content.Context;

import com.tornerel.ads.core.api.tracker.TrackerInfo;

/**
 * The tracker for Kuaishou ads.
 */
public class KuaishouTracker extends TrackerAdapter {
    public KuaishouTracker(Context context, TrackerInfo info) {
        super(context, info);
    }
}
