/*
 * A base class that only stores the context and TrackerInfo it was given, in final fields that
 * subclasses read directly.
 */
package unnamed;

import android.content.Context;

import com.tornerel.ads.core.api.tracker.TrackerInfo;

/**
 * A tracker for one network's ad: the context and the tracked ad it was made for.
 */
public abstract class TrackerAdapter {
    public final Context mContext;
    public final TrackerInfo mTrackerInfo;

    public TrackerAdapter(Context context, TrackerInfo info) {
        mContext = context;
        mTrackerInfo = info;
    }
}
