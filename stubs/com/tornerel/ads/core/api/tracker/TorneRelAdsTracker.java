package com.tornerel.ads.core.api.tracker;

import com.tornerel.ads.core.api.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad-mediation core's event tracker. The core uploads events; this stand-in logs
 * them and keeps the last 100 in memory.
 */
public class TorneRelAdsTracker {
    private static final TorneRelAdsTracker INSTANCE = new TorneRelAdsTracker();
    public final List<InnerTrackItem> tracked = new ArrayList<>();

    public static TorneRelAdsTracker getInstance() {
        return INSTANCE;
    }

    public void trackAdCallShow(InnerTrackItem item) {
        track("call_show", item);
    }

    public void trackAdClicked(InnerTrackItem item) {
        track("click", item);
    }

    private synchronized void track(String event, InnerTrackItem item) {
        item.event = event;
        LogUtil.d("TorneRelAdsTracker", event + " " + item.lineItemRequestId);
        if (tracked.size() == 100) {
            tracked.remove(0);
        }
        tracked.add(item);
    }
}
