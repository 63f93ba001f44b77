/*
 * Builds the traffic list for one tab. It sums received plus sent bytes per uid from
 * NetworkStatsManager over a window that starts at today's boundary. It then maps each uid to its
 * first package's label and icon and sorts the result by bytes, largest first. A failed query is
 * logged, and the list is built from whatever was summed before the failure, possibly nothing.
 */
package unnamed;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Today's traffic per app on one tab's network (0 Wi-Fi, 1 mobile), most first.
 */
public class FlowDataSource {

    public static List<FlowItem> getFlowItems(Context context, int tab) {
        int networkType = tab == 0 ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE;
        // The query window opens at the day boundary DateUtils gives for now and closes at the
        // current time.
        long start = DateUtils.toMillis(DateUtils.dayBoundary(DateUtils.now(), Boolean.TRUE));
        Map<Integer, Long> bytesByUid = new LinkedHashMap<>();
        NetworkStatsManager manager = (NetworkStatsManager) context.getSystemService(Context.NETWORK_STATS_SERVICE);
        try (NetworkStats stats = manager.querySummary(networkType, null, start, System.currentTimeMillis())) {
            NetworkStats.Bucket bucket = new NetworkStats.Bucket();
            while (stats.getNextBucket(bucket)) {
                // The same uid can come back in more than one bucket, so its bytes are added up:
                // buckets of 100 and 50 bytes for one uid give 150.
                Long sum = bytesByUid.get(bucket.getUid());
                bytesByUid.put(bucket.getUid(), (sum == null ? 0 : sum) + bucket.getRxBytes() + bucket.getTxBytes());
            }
        } catch (Exception e) {
            TurboLog.e("FlowDataSource", "no network statistics: " + e);
        }
        PackageManager packageManager = context.getPackageManager();
        List<FlowItem> items = new ArrayList<>();
        for (Map.Entry<Integer, Long> entry : bytesByUid.entrySet()) {
            String[] packages = packageManager.getPackagesForUid(entry.getKey());
            // Uids with no package or with zero bytes are dropped, and a uid shared by several
            // packages is credited wholly to its first package.
            if (packages == null || packages.length == 0 || entry.getValue() == 0) {
                continue;
            }
            try {
                ApplicationInfo info = packageManager.getApplicationInfo(packages[0], 0);
                items.add(new FlowItem(packages[0], info.loadLabel(packageManager), info.loadIcon(packageManager), entry.getValue()));
            } catch (PackageManager.NameNotFoundException e) {
                TurboLog.e("FlowDataSource", "no app " + packages[0]);
            }
        }
        Collections.sort(items, (a, b) -> Long.compare(b.bytes, a.bytes));
        return items;
    }
}
