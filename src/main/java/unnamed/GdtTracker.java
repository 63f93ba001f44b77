/*
 * Adds nothing to TrackerAdapter; construction passes the context and tracker info straight to it.
 */
package unnamed;

import android.content.Context;

import com.tornerel.ads.core.api.tracker.TrackerInfo;

/**
 * The tracker for Gdt ads.
 */
public class GdtTracker extends TrackerAdapter {
    public GdtTracker(Context context, TrackerInfo info) {
        super(context, info);
    }
}
