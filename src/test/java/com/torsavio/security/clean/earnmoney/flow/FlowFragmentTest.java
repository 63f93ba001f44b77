/*
 * Drives the launcher's traffic tab under Robolectric against a fake stats service whose records
 * feed both the device totals and the per-app lists, so each expected number is the sum of the
 * records a test adds. setUp installs two apps by uid, fixes today and yesterday, zeroes the
 * traffic counters and re-enables click debouncing. The helpers then set the active network and
 * open the tab. The tests check totals, Wi-Fi and mobile shares, app lists, live speed, date
 * picking, refresh, the network label and the empty cases.
 */
package com.torsavio.security.clean.earnmoney.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.INetworkStatsService;
import android.net.INetworkStatsSession;
import android.net.NetworkInfo;
import android.net.NetworkStats;
import android.net.NetworkTemplate;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.data.stream.save.support.tool.R;
import com.torsavio.security.clean.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.DateUtils;
import unnamed.FlowItem;

/**
 * The traffic page as a tab of the launcher, over network statistics put into the platform's
 * NetworkStatsManager (a stats service holding the records below) and Robolectric's connectivity.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowFragmentTest {

    /**
     * Distinct uids tie each record to exactly one of the two apps installed in setUp.
     */
    static final int VIDEO_UID = 10100;
    static final int MUSIC_UID = 10200;
    /**
     * 1,048,576 bytes, which the page renders as "1.0MB", so its size units are powers of 1024.
     */
    static final long MB = 1024 * 1024;

    /** The platform's stats service: records of {match rule, uid, time, rx, tx}. */
    static class StatsService extends INetworkStatsService.Default {
        final List<long[]> records = new ArrayList<>();

        /**
         * Builds a summary from every record whose match rule equals the template's and whose time
         * falls within start..end, both ends inclusive. Each match becomes an entry on interface
         * "if0" with the record's uid, rx and tx bytes and one packet each way. insertEntry
         * returns the stats to use next, hence the reassignment. When nothing matches the summary
         * is empty, which the page shows as 0B.
         */
        NetworkStats select(NetworkTemplate template, long start, long end) {
            NetworkStats stats = new NetworkStats(end, 1);
            for (long[] r : records) {
                if (r[0] == template.getMatchRule() && r[2] >= start && r[2] <= end) {
                    stats = stats.insertEntry("if0", (int) r[1], 0, 0, r[3], 1, r[4], 1, 0);
                }
            }
            return stats;
        }

        /**
         * Device and per-uid summaries both go through select, so a day's device total for a
         * network always equals the sum of its app entries.
         */
        @Override
        public INetworkStatsSession openSessionForUsageStats(int flags, String packageName) {
            return new INetworkStatsSession.Default() {
                @Override
                public NetworkStats getDeviceSummaryForNetwork(NetworkTemplate template, long start, long end) {
                    return select(template, start, end);
                }

                @Override
                public NetworkStats getSummaryForAllUid(NetworkTemplate template, long start, long end, boolean tags) {
                    return select(template, start, end);
                }
            };
        }
    }

    Application app;
    StatsService stats = new StatsService();
    long today;
    long yesterday;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The NetworkStatsManager is built around the fake service, so every stats query the page
        // makes reads the records list.
        shadowOf(app).setSystemService(Context.NETWORK_STATS_SERVICE, new NetworkStatsManager(app, stats));
        install("com.example.video", "Video", VIDEO_UID);
        install("com.example.music", "Music", MUSIC_UID);
        // today is the current moment as DateUtils gives it, and yesterday is exactly 24 h
        // earlier; the date-picker step turns that instant back into a calendar day.
        today = DateUtils.toMillis(DateUtils.now());
        yesterday = today - 24 * 3600 * 1000L;
        // Zeroed counters give the speed monitor a baseline of 0, so the later 1536-byte total
        // counts as 1536 bytes moved.
        ShadowTrafficStats.setTotalRxBytes(0);
        ShadowTrafficStats.setTotalTxBytes(0);
        // ButterKnife's click debounce is one static flag: a click of an earlier test whose
        // re-enabling was dropped with that test's looper would swallow this test's clicks.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Registers the package and also maps the uid to it, so a per-uid stats entry can be resolved
     * to the app's label.
     */
    void install(String packageName, String label, int uid) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.uid = uid;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, packageName);
    }

    /**
     * A negative type clears the active network, which the page treats as no connection; any other
     * type sets a connected network with that type and subtype.
     */
    void network(int type, int subtype) {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(type < 0 ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * The SSID keeps the surrounding quotes that the platform reports; the page shows Home without
     * them.
     */
    void wifi(String ssid) {
        network(ConnectivityManager.TYPE_WIFI, 0);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
    }

    /** The launcher with its traffic tab shown. */
    FlowFragment openTrafficTab(MainActivity activity) {
        // Tab index 1 is the traffic page. The two seconds of main-looper time let its first load
        // and display finish before the test reads its views.
        activity.tabBar.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return (FlowFragment) activity.pages.get(1);
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Names of the rows the adapter currently holds, in display order.
     */
    static List<String> names(FlowFragment page) {
        List<String> names = new ArrayList<>();
        for (FlowItem item : page.adapter.items) {
            names.add(item.name.toString());
        }
        return names;
    }

    /**
     * Today's totals, worked through: Video on Wi-Fi is 2 MB + 1 MB = 3 MB and Music on mobile is
     * 0.5 + 0.5 = 1 MB. That makes 4 MB in all, 3/4 = 75% Wi-Fi and 1/4 = 25% mobile. Music's 5 MB
     * Wi-Fi record is dated yesterday, so it stays out of today's figures and the main list.
     */
    @Test
    public void trafficPageShowsTotalsSharesAppsSpeedAndOpensAnApp() throws Exception {
        stats.records.add(new long[]{NetworkTemplate.MATCH_WIFI, VIDEO_UID, today, 2 * MB, MB});
        stats.records.add(new long[]{NetworkTemplate.MATCH_MOBILE, MUSIC_UID, today, MB / 2, MB / 2});
        stats.records.add(new long[]{NetworkTemplate.MATCH_WIFI, MUSIC_UID, yesterday, 5 * MB, 0});
        wifi("\"Home\"");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FlowFragment page = openTrafficTab(activity);

        System.out.println("Traffic page: " + text(page.tvFlowType) + ", " + text(page.tvTodayTime) + " total "
                + text(page.tvTodayBytes) + ", Wi-Fi " + text(page.tvWifiBytes) + " " + text(page.tvWifiProgress)
                + ", mobile " + text(page.tvPhoneBytes) + " " + text(page.tvPhoneProgress) + ", apps " + names(page));
        assertEquals("Home", text(page.tvFlowType));
        assertEquals(DateUtils.format(DateUtils.now(), DateUtils.displayPattern), text(page.tvTodayTime));
        assertEquals("4.0MB", text(page.tvTodayBytes));
        assertEquals("3.0MB", text(page.tvWifiBytes));
        assertEquals("1.0MB", text(page.tvPhoneBytes));
        assertEquals("75%", text(page.tvWifiProgress));
        assertEquals("25%", text(page.tvPhoneProgress));
        assertEquals(75, page.customProgressWifi.progress);
        assertEquals(25, page.customProgressPhone.progress);
        assertFalse(page.flowRefresh.isRefreshing());
        assertEquals(List.of("Video"), names(page));

        // Live speed: 1.5 KB moved within a second.
        ShadowTrafficStats.setTotalRxBytes(1536);
        // One second of looper time runs one speed tick: 1536 bytes over 1 s is 1536 / 1024 = 1.5
        // KB/s.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("1.5KB/s", text(page.netSpeed));

        // The mobile tab, once its list has loaded in the background.
        for (int i = 0; i < 100 && page.secondaryList.isEmpty(); i++) {
            // The mobile list is filled off the main thread, so the test polls up to 100 × 50 ms =
            // 5 s for it before switching tabs.
            Thread.sleep(50);
        }
        page.getView().findViewById(R.id.tv_phone_click).performClick();
        ShadowLooper.idleMainLooper();
        // The mobile tab lists only Music, the one app with a mobile record today. The mobile
        // label turns black and the Wi-Fi label gray.
        assertEquals(List.of("Music"), names(page));
        assertEquals(app.getColor(R.color.black), page.tvPhoneClick.getCurrentTextColor());
        assertEquals(app.getColor(R.color.gray), page.tvWifiClick.getCurrentTextColor());

        // A tap on an app opens its details.
        page.recycleView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        // Measuring and laying out the RecyclerView creates its row views, without which
        // getChildAt(0) has nothing to click. Row 0 is Music's.
        page.recycleView.layout(0, 0, 1080, 1000);
        page.recycleView.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BytesDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("com.example.music", intent.getStringExtra("ExtraPackage"));
        // Music's details for today show no Wi-Fi bytes, because its Wi-Fi record is yesterday's,
        // and 1.0 MB on mobile.
        BytesDetailActivity detail = Robolectric.buildActivity(BytesDetailActivity.class, intent).setup().get();
        System.out.println("Details: " + text(detail.detail));
        assertTrue(text(detail.detail).endsWith("今日WiFi流量 0B\n今日手机流量 1.0MB"));

        // The date picker: yesterday had Wi-Fi traffic only.
        page.getView().findViewById(R.id.img_date).performClick();
        // Calendar months are zero-based like the picker's, so year, month and day pass straight
        // to the listener. Yesterday has 5 MB, all on Wi-Fi, hence 100% and 0%.
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(yesterday);
        shadowOf(page.datePickerDialog).getOnDateSetListenerCallback()
                .onDateSet(null, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        assertEquals("5.0MB", text(page.tvTodayBytes));
        assertEquals("100%", text(page.tvWifiProgress));
        assertEquals("0%", text(page.tvPhoneProgress));

        // The "today" tip, then pull to refresh after picking yesterday again, come back to today.
        ShadowLooper.idleMainLooper();
        // The tip returns to today's 4.0 MB. Yesterday is then chosen in code, yet a refresh still
        // lands on today's figures and ends the spinner once the looper runs.
        page.tvTodayTips.performClick();
        assertEquals("4.0MB", text(page.tvTodayBytes));
        page.updateFlowForDate(DateUtils.formatDate(new Date(yesterday)));
        page.onRefresh();
        assertTrue(page.flowRefresh.isRefreshing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("4.0MB", text(page.tvTodayBytes));
        assertFalse(page.flowRefresh.isRefreshing());

        // The page's view goes: its speed monitor stops with it.
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        // After the detach, no message with what 0 is queued, so the speed tick no longer repeats.
        assertFalse(page.messageHandler.hasMessages(0));
    }

    /**
     * With no active network the label reads "未连接网络", the total stays 0B with 0% shares and the
     * main list stays empty, even though a Wi-Fi record exists today. A zero total shows as 0% on
     * both shares.
     */
    @Test
    public void noNetworkZeroTotalsAndAnUnparsableDateShowNothing() {
        stats.records.add(new long[]{NetworkTemplate.MATCH_WIFI, VIDEO_UID, today, MB, 0});
        network(-1, 0);
        FlowFragment page = openTrafficTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals("未连接网络", text(page.tvFlowType));
        assertEquals("0B", text(page.tvTodayBytes));
        assertEquals("0%", text(page.tvWifiProgress));
        assertEquals("0%", text(page.tvPhoneProgress));
        assertTrue(page.mainList.isEmpty());

        // Connected, on a day without traffic.
        wifi("\"Home\"");
        // Connected again, but on yesterday, which has no records here, so the total is 0B and the
        // share 0%.
        page.updateFlowForDate(DateUtils.formatDate(new Date(yesterday)));
        assertEquals("0B", text(page.tvTodayBytes));
        assertEquals("0%", text(page.tvWifiProgress));

        // A date that doesn't parse: no day label, the totals of no time at all.
        page.updateFlowForDate("someday");
        // A date that does not parse leaves the day label empty and the total at 0B.
        assertEquals("", text(page.tvTodayTime));
        assertEquals("0B", text(page.tvTodayBytes));
    }

    /**
     * With no mobile records the secondary list stays empty, and the mobile tab falls back to the
     * main list. Music's 2 MB row comes before Video's 1 MB although Video's record was added
     * first. The one-second sleep lets the background load finish first.
     */
    @Test
    public void mobileTabWithoutItsOwnListShowsTheMainList() throws Exception {
        stats.records.add(new long[]{NetworkTemplate.MATCH_WIFI, VIDEO_UID, today, MB, 0});
        stats.records.add(new long[]{NetworkTemplate.MATCH_WIFI, MUSIC_UID, today, 2 * MB, 0});
        wifi("\"Home\"");
        FlowFragment page = openTrafficTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        Thread.sleep(1000);
        page.tvPhoneClick.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(page.secondaryList.isEmpty());
        assertEquals(List.of("Music", "Video"), names(page));
    }

    /**
     * An SSID of "<unknown ssid>" gives the generic Wi-Fi label. Each mobile subtype maps to a
     * generation: EDGE to 2, UMTS to 3, LTE to 4 and NR to 5. updateFlowType rereads the active
     * network without reopening the tab.
     */
    @Test
    public void networkLabelNamesEachKindOfNetwork() {
        wifi("<unknown ssid>");
        FlowFragment page = openTrafficTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals("WIFI连接", text(page.tvFlowType));
        int[][] kinds = {{TelephonyManager.NETWORK_TYPE_EDGE, 2}, {TelephonyManager.NETWORK_TYPE_UMTS, 3},
                {TelephonyManager.NETWORK_TYPE_LTE, 4}, {TelephonyManager.NETWORK_TYPE_NR, 5}};
        for (int[] kind : kinds) {
            network(ConnectivityManager.TYPE_MOBILE, kind[0]);
            page.updateFlowType();
            assertEquals(kind[1] + "G数据流量", text(page.tvFlowType));
        }
    }
}
