/*
 * Sums the bytes received and sent by the whole device, taken from one NetworkStatsManager summary
 * bucket.
 */
package unnamed;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;

/**
 * A device's traffic from the platform's network statistics (usage access needed).
 */
public class TrafficQuery {

    /**
     * Bytes received and sent on a network type (ConnectivityManager.TYPE_WIFI 1, TYPE_MOBILE 0)
     * between start and end; 0 when the statistics can't be read.
     */
    public static long queryBytes(Context context, int networkType, long start, long end) {
        NetworkStatsManager manager = (NetworkStatsManager) context.getSystemService(Context.NETWORK_STATS_SERVICE);
        try {
            // The subscriber id is passed as null; a missing permission or any other failure
            // throws and is logged, which gives 0.
            NetworkStats.Bucket bucket = manager.querySummaryForDevice(networkType, null, start, end);
            // For example, 1500 bytes received and 500 sent give 2000.
            return bucket == null ? 0 : bucket.getRxBytes() + bucket.getTxBytes();
        } catch (Exception e) {
            TurboLog.e("TrafficQuery", "no network statistics: " + e);
            return 0;
        }
    }
}
