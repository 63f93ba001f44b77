/*
 * Samples the device-wide TrafficStats byte total and sends the change since the previous sample,
 * formatted, through the handler. start() must run first to set the baseline and schedule the
 * first tick, and each run() reschedules itself.
 */
package unnamed;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;

/**
 * Once a second, sends the device's traffic of the last second ("1.5KB/s") to the handler as
 * message 100.
 */
public class FlowSpeedMonitor implements Runnable {

    public final Handler handler;
    public long lastBytes;

    public FlowSpeedMonitor(Context context, Handler handler) {
        this.handler = handler;
    }

    public void start() {
        lastBytes = totalBytes();
        handler.postDelayed(this, 1000);
    }

    @Override
    public void run() {
        long bytes = totalBytes();
        // The difference is clamped at zero, so a counter that drops between samples shows 0/s
        // instead of a negative rate.
        handler.obtainMessage(100, ByteFormatUtils.format(Math.max(0, bytes - lastBytes)) + "/s").sendToTarget();
        lastBytes = bytes;
        handler.postDelayed(this, 1000);
    }

    public static long totalBytes() {
        return TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes();
    }
}
