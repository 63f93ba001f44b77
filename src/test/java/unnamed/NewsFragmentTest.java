/*
 * Drives NewsFragment inside MainActivity against a StubServer started for each test, whose URL
 * goes into the cloud-config preferences under NewsLoader.SERVER_KEY before any page loads.
 * Answers arrive from other threads, so until() drains the main looper and polls a condition.
 * layout() measures the window so RecyclerView binds rows, the load-more footer among them, and
 * binding that footer starts the next page. titles() reduces rows to group ids or "ad", the form
 * most assertions compare.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torsavio.optads.act.WebActivity;
import com.torsavio.optads.model.obj.ContentResp;
import com.torsavio.security.clean.SecurityApp;
import com.torsavio.security.clean.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The news page as the launcher's tab against the stub news server: load with ad rows, load more,
 * refresh, item click, the city picker; then the branches they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        setConfig(NewsLoader.SERVER_KEY, server.url());
        // NewsLoader.nextPages is class-level state, so without clearing it, paging left by an
        // earlier test could make the first load start past page one.
        NewsLoader.nextPages.clear();
    }

    @After
    public void stopServer() {
        // One test stops the first server itself and assigns a new one to this field, so this
        // stops whichever instance is current.
        server.stop();
    }

    static void setConfig(String key, String value) {
        // commit() finishes the write before returning, so nothing later in the test waits on a
        // pending asynchronous write.
        SecurityApp.getContext().getSharedPreferences(CloudConfigStore.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(key, value).commit();
    }

    /**
     * At most 2000 rounds of 10 ms, about 20 seconds; each round first runs what has been posted
     * to the main looper, so work handed back by other threads is applied before the condition is
     * read.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /**
     * setup() takes MainActivity through create, start and resume; tab index 2 is the news page,
     * and returning only once dataList is non-empty means the first page has been merged.
     */
    static NewsFragment openNewsTab() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.tabBar.getChildAt(2).performClick();
        NewsFragment page = (NewsFragment) activity.pages.get(2);
        until(() -> !page.dataList.isEmpty());
        return page;
    }

    // Lays the screen out, which binds the rows in view (the load-more footer among them).
    static void layout(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        // Exact 1080 by 1920 specs give a fixed screen size, so which rows get bound does not
        // depend on the device configuration.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
    }

    static List<String> titles(List<ContentResp.DataBean> list) {
        List<String> titles = new ArrayList<>();
        for (ContentResp.DataBean bean : list) {
            // coverMode 100 marks the ad rows that mergeWithAds inserts; every other row is shown
            // by its groupId.
            titles.add(bean.coverMode == 100 ? "ad" : String.valueOf(bean.groupId));
        }
        return titles;
    }

    @Test
    public void newsTabLoadsPagesWithAdRowsLoadsMoreAndRefreshes() throws Exception {
        NewsFragment page = openNewsTab();
        System.out.println("News of " + page.cityText.getText() + ": " + page.dataList);
        // Page one for 北京 (the default city): ten items, an ad row before item 1 and every 4 after.
        assertEquals("北京", page.cityText.getText().toString());
        assertEquals(Arrays.asList("1001", "ad", "1002", "1003", "1005", "1006", "ad", "1007", "1008", "1010",
                "1011", "ad", "1012"), titles(page.dataList));
        assertEquals(View.VISIBLE, page.recyclerView.getVisibility());
        assertEquals(View.GONE, page.emptyLayout.getVisibility());

        // The footer comes into view: the last page (has-more false) is appended.
        layout(page.getActivity());
        until(() -> page.dataList.size() > 13);
        // The appended page has its ad after its first item, as page one did, so ads are placed
        // per page rather than continuing page one's count.
        assertEquals(Arrays.asList("1013", "ad", "1014", "1016", "1017"), titles(page.dataList).subList(13, 18));
        // loadingMore is back to false once the page is appended, so a later footer binding can
        // load again.
        assertFalse(page.loadingMore);

        // Pull to refresh replaces the list; after the last page the server's first page comes again.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // The refresh listener is a private field of SwipeRefreshLayout, so it is read by
        // reflection and called directly in place of a pull gesture; this rests on the library
        // keeping the field name mListener.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.refreshLayout)).onRefresh();
        // Thirteen rows again, not 18 plus more, shows the list was replaced.
        until(() -> page.dataList.size() == 13);
        assertEquals("1001", titles(page.dataList).get(0));
        assertFalse(page.loadingMore);
        assertFalse(page.refreshLayout.isRefreshing());
    }

    @Test
    public void comingBackToTheNewsTabLoadsItAgain() throws Exception {
        NewsFragment page = openNewsTab();
        MainActivity activity = (MainActivity) page.getActivity();
        layout(activity);
        // 18 rows are page one's 13 plus the five appended when the footer was bound.
        until(() -> page.dataList.size() == 18);
        activity.tabBar.getChildAt(0).performClick();
        activity.tabBar.getChildAt(2).performClick();
        // The server is asked again, for the page after the last one, its first: it replaces the list.
        until(() -> page.dataList.size() != 18);
        assertEquals("1001", titles(page.dataList).get(0));
        assertEquals(13, page.dataList.size());
    }

    @Test
    public void itemClickOpensTheArticleAndReportsItRead() throws Exception {
        NewsFragment page = openNewsTab();
        layout(page.getActivity());
        // Clearing leaves only the events that this click writes.
        ShadowLog.clear();
        // Adapter position 2 is item 1002, since position 1 is an ad row; the article URL and the
        // reported group_id both carry that id.
        page.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();

        ShadowActivity activity = shadowOf(page.getActivity());
        // The article is started for a result, which is what lets receiveResult below route the
        // answer back to the page.
        Intent article = activity.getNextStartedActivityForResult().intent;
        assertEquals(WebActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("https://news.example.com/a/1002", article.getStringExtra("url"));
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("event")) {
            events.add(item.msg);
        }
        assertEquals(Arrays.asList("news_stream_click", "v_news_click_lineitem"), events);
        until(() -> server.newsReads.size() == 1);
        assertEquals("1002", server.newsReads.get(0).get("group_id"));
        assertEquals("北京", server.newsReads.get(0).get("city"));

        // Back from the article: the page's result listener hears it.
        boolean[] heard = new boolean[1];
        // The listener is swapped in before the result is delivered, so the flag shows the page
        // itself forwarded it.
        page.resultListener = () -> heard[0] = true;
        activity.receiveResult(article, Activity.RESULT_OK, null);
        assertTrue(heard[0]);
    }

    @Test
    public void withAnAdUnitTheAdRowsShowAdsAndClicksLogTheLockScreenEvent() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The ad_unit argument is set before the fragment is added and shown, so it is in place
        // when the page loads and merges its rows.
        NewsFragment page = NewsFragment.newInstance(NewsState.categories.get(0), true);
        page.getArguments().putString("ad_unit", "news_feed");
        activity.addTab("ads", page);
        activity.tabBar.getChildAt(activity.pages.size() - 1).performClick();
        until(() -> !page.dataList.isEmpty());
        layout(activity);
        ShadowLooper.idleMainLooper();
        ViewGroup adRow = (ViewGroup) page.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        // With an ad unit set, the ad row at position 1 is expected to hold one child view.
        assertEquals(1, adRow.getChildCount());
        layout(activity);
        ShadowLog.clear();
        page.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        // On this page an item click logs lock_screen_news_enter first, not news_stream_click as
        // on the news tab.
        assertEquals("lock_screen_news_enter", ShadowLog.getLogsForTag("event").get(0).msg);
    }

    @Test
    public void pickingACitySavesItAndLoadsItsNews() throws Exception {
        NewsFragment page = openNewsTab();
        page.cityText.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        // The rows open with a header, the located city (the default here, with no location), a
        // second header and the hot cities; the header at index 2 is not enabled, so it cannot be
        // picked.
        assertEquals(Arrays.asList("定位城市", "北京", "热门城市", "北京", "上海"), rows.subList(0, 5));
        assertTrue(rows.containsAll(Arrays.asList("全部城市", "乌鲁木齐")));
        assertFalse(list.getAdapter().isEnabled(2));

        // The row is found by its label, so the click does not rest on the list's order; a null
        // view is enough for performItemClick.
        list.performItemClick(null, rows.indexOf("上海"), 0);
        assertEquals("上海", page.cityText.getText().toString());
        assertEquals("上海", SpUtils.getString("sp_history_city", ""));
        // The other city's page holds 1004 and not 1003, which shows the list was reloaded for the
        // pick.
        until(() -> titles(page.dataList).contains("1004"));
        assertFalse(titles(page.dataList).contains("1003"));
    }

    @Test
    public void adRowsFollowTheConfiguredPositions() {
        List<ContentResp.DataBean> items = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            ContentResp.DataBean bean = new ContentResp.DataBean();
            bean.groupId = i;
            items.add(bean);
        }
        setConfig(AdConfigManager.NEWS_AD_POSITIONS, "0,3");
        List<ContentResp.DataBean> merged = new ArrayList<>();
        new NewsFragment().mergeWithAds(merged, items);
        // Ten rows from seven items, with ads at indexes 0, 4 and 8: one at the start, then one
        // after every three items, which fits the pair (0, 3) read as the first ad's offset and
        // the spacing.
        assertEquals(Arrays.asList("ad", "0", "1", "2", "ad", "3", "4", "5", "ad", "6"), titles(merged));
        assertEquals(Pair.create(0, 3), AdConfigManager.getInstance().getInsertPositions());
        setConfig(AdConfigManager.NEWS_AD_POSITIONS, "x");
        // A value that does not parse as a pair gives null.
        assertNull(AdConfigManager.getInstance().getInsertPositions());
    }

    @Test
    public void failedAndEmptyAnswersKeepTheList() throws Exception {
        NewsFragment page = openNewsTab();
        layout(page.getActivity());
        // With the server gone, the footer bound by the layout starts a load that fails.
        server.stop();
        until(() -> page.adapter.loadMoreStatus == NewsLoadMoreView.STATUS_FAIL);
        layout(page.getActivity());
        // Position 13 comes right after the 13 rows, so it is the footer, now showing the retry
        // text.
        TextView footer = (TextView) page.recyclerView.findViewHolderForAdapterPosition(13).itemView;
        assertEquals("加载失败，点击重试", footer.getText().toString());
        assertEquals(13, page.dataList.size());
        assertFalse(page.refreshLayout.isRefreshing());

        // A tap on the failed footer asks again, here of a server that is back.
        server = StubServer.start(0);
        setConfig(NewsLoader.SERVER_KEY, server.url());
        footer.performClick();
        until(() -> page.dataList.size() == 18);

        // A category with no news: an empty page leaves the list and the placeholder as they are.
        ShadowLog.clear();
        // A separate host shows a fragment for a category that the stub answers with an empty
        // page; commitNow attaches it at once.
        NewsFragment empty = NewsFragment.newInstance("无", true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, empty).commitNow();
        // The loader's log of the response is the sign that the answer arrived, since an empty
        // page changes nothing else to wait for.
        until(() -> !ShadowLog.getLogsForTag("optads").isEmpty());
        assertEquals("response : []", ShadowLog.getLogsForTag("optads").get(0).msg);
        assertTrue(empty.dataList.isEmpty());
        assertEquals(View.GONE, empty.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, empty.emptyLayout.getVisibility());
    }

    /**
     * Answers the located city's name, as the platform's Geocoder would for the coordinates.
     */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * Static so a test can change the answer between getCurrentCity calls without registering
         * the shadow again.
         */
        static String locality;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // The coordinates and maxResults are ignored; one Address with only the locality set
            // is returned.
            Address address = new Address(Locale.CHINA);
            address.setLocality(locality);
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = CityGeocoder.class)
    public void cityIsTheSavedThenTheLocatedThenTheDefault() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsFragment page = NewsFragment.newInstance("推荐", false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // No location permission.
        assertEquals("北京", page.getCurrentCity());

        shadowOf(SecurityApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) host.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // A fresh Location at the default coordinates is enough, since the shadow geocoder ignores
        // them.
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, new Location(LocationManager.NETWORK_PROVIDER));
        CityGeocoder.locality = "Springfield";
        // A located name that matches no listed city still leaves the default.
        assertEquals("北京", page.getCurrentCity());

        CityGeocoder.locality = "杭州市";
        // The located name loses its trailing 市 and is saved as the history city.
        assertEquals("杭州", page.getCurrentCity());
        assertEquals("杭州", SpUtils.getString("sp_history_city", ""));
        SpUtils.putString("sp_history_city", "拉萨");
        // A saved city takes priority over the located one.
        assertEquals("拉萨", page.getCurrentCity());
    }
}
