/*
 * Drives the entrance screen's JsHandler the way a page would. Each test sends numbered bridge
 * requests into the screen's WebView and reads the reply from the last javascript: URL that
 * WebView loaded. Setup loads and shows entry 50091 over a StubSdk, so network, ad and config
 * calls reach its StubServer. Replies that depend on background work are polled for with
 * awaitAnswer, and synchronous ones are read at once with ask. Only the last loaded URL is
 * visible, so a request that produces no reply leaves the previous URL in place; the bad-request
 * test relies on this.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.prirato.sdk.core.StubSdk;
import com.prirato.sdk.core.activity.EntranceActivity;
import com.prirato.sdk.core.activity.WebOpenActivity;
import com.prirato.sdk.core.interactive.InterActiveInfo;
import com.prirato.sdk.core.interactive.InterActiveListener;
import com.prirato.sdk.core.scene.EnterScene;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * A page's bridge requests as the entrance screen of entry 50091 gets them: loaded by its page
 * through the screen's RenderWebViewClient, run by its JsHandler, answered as javascript: URLs.
 */
@RunWith(RobolectricTestRunner.class)
public class JsHandlerTest {
    private StubSdk sdk;
    private EntranceActivity screen;
    private WebView page;
    // What the app's interactive listener heard: the profile, then a status's id, success, progress.
    private final Object[] got = new Object[4];

    @Before
    public void open() throws Exception {
        sdk = new StubSdk();
        // The listener lives on the PriraToManager singleton, so it is installed before the screen
        // opens and cleared in stop to keep it out of other tests.
        PriraToManager.getInstance().interActiveListener = new InterActiveListener() {
            @Override
            public void initialized(boolean success, InterActiveInfo info) {
                got[0] = info;
            }

            @Override
            public void updateStatusFormH5(int id, boolean success, int progress) {
                got[1] = id;
                got[2] = success;
                got[3] = progress;
            }
        };
        EnterScene scene = new EnterScene(sdk.app, "50091");
        // The scene is loaded before showScene. showScene starts the entrance activity through the
        // application instead of returning it, so the test builds that activity from the started
        // Intent and runs it to resumed, which gives it a webView.
        StubSdk.load(scene);
        scene.showScene();
        screen = Robolectric.buildActivity(EntranceActivity.class, shadowOf(sdk.app).getNextStartedActivity()).setup().get();
        page = screen.webView;
    }

    @After
    public void stop() {
        sdk.server.stop();
        PriraToManager.getInstance().interActiveListener = null;
    }

    private void request(int code, String body) throws Exception {
        // A null body is passed on as null rather than as an empty object, so tests can send
        // requests that carry no body at all.
        StubSdk.request(page, code, body == null ? null : new JSONObject(body));
    }

    // The page's request, and the params of the reply or event it got.
    private JSONObject ask(int code, String body) throws Exception {
        request(code, body);
        return answer();
    }

    private JSONObject answer() throws Exception {
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith("javascript:window.TaurusXJSBridge."));
        // The reply is a single call whose argument is JSON. Everything between the first '(' and
        // the final character is parsed, and params is unwrapped when present; otherwise the whole
        // message is returned.
        JSONObject message = new JSONObject(url.substring(url.indexOf('(') + 1, url.length() - 1));
        return message.optJSONObject("params") == null ? message : message.getJSONObject("params");
    }

    private JSONObject awaitAnswer(String text) throws Exception {
        // Polls until the latest loaded URL contains text, because replies to server calls and ad
        // loads arrive later. The text must belong only to the expected reply, or an earlier URL
        // would match.
        StubSdk.waitFor(() -> shadowOf(page).getLastLoadedUrl().contains(text));
        return answer();
    }

    @Test
    public void pageGetsItsInitInfoSavesAndReadsUserDataAndAsksTheApp() throws Exception {
        // Request 1005 stores userData, which both the plain read 1017 and the init reply 1001
        // then return.
        request(1005, "{data: {userData: {level: 3}}}");
        assertEquals(3, ask(1017, null).getJSONObject("userData").getInt("level"));
        JSONObject init = ask(1001, null);
        System.out.println("1001 init: " + shadowOf(page).getLastLoadedUrl());
        // Replies carry a callbackId made of c followed by the request code.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("\"callbackId\":\"c1001\""));
        assertTrue(init.getJSONObject("appInfo").getBoolean("hasSecureArea"));
        assertEquals(3, init.getJSONObject("userData").getInt("level"));
        assertEquals("60248", init.getJSONObject("gameInfo").getString("activityId"));
        assertEquals(3, init.getJSONObject("gameInfo").getJSONObject("rules").getInt("daily_gifts"));

        JSONObject device = ask(1021, null).getJSONObject("response");
        assertEquals("app-1|" + sdk.app.getPackageName(), device.getString("appid") + "|" + device.getString("bundleid"));

        request(1016, "{result: true, data: {url: 'http://127.0.0.1/rules', title: 'Rules'}}");
        // Request 1016 opens its url in WebOpenActivity instead of answering the page.
        Intent open = shadowOf(sdk.app).getNextStartedActivity();
        assertEquals(WebOpenActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("http://127.0.0.1/rules", open.getStringExtra("url"));

        request(1022, "{result: true, data: {coin: {title: 'Coins', count: 120}, points: {title: 'Points', count: 7}}}");
        // Request 1022 fills giftInfo by slot: coin lands at index 0 and points at index 2.
        assertEquals(120, PriraToManager.getInstance().giftInfo.counts[0]);
        assertEquals("Points", PriraToManager.getInstance().giftInfo.titles[2]);

        request(1006, "{result: true, data: {eventId: 2004, eventBody: {eid: 501, key: 'open_gift', value: {gift: 'coin'}}}}");
        // Event 2004 is logged under the EventTracker tag with its eid, key and value, plus the
        // entry_id of the scene that opened the screen.
        assertTrue(ShadowLog.getLogsForTag("EventTracker").stream().anyMatch(log ->
                log.msg.startsWith("501 open_gift") && log.msg.contains("gift=coin") && log.msg.contains("entry_id=50091")));

        // The bind request does not answer the page; its outcome is only logged under the
        // JsHandlerImpl tag.
        request(1018, "{result: true}");
        assertTrue(ShadowLog.getLogsForTag("JsHandlerImpl").stream().anyMatch(log -> log.msg.equals("WeChat bind of activity 60248: false WeChat is not installed")));
    }

    @Test
    public void networkPlayAndInteractiveRequestsGoThroughTheServer() throws Exception {
        // A GET (method 0) to the stub's profile endpoint; its reply comes later, so the test
        // waits for a field that only this response contains.
        request(1023, "{result: true, data: {host: '" + sdk.server.url() + "/api/v1/orchard/user_profile_fapp', method: 0, serverType: 1, params: {activity_id: '60248'}}}");
        JSONObject network = awaitAnswer("app_daily_total");
        assertTrue(network.getBoolean("success"));
        assertEquals(0, network.getJSONObject("response").getInt("code"));
        // With no data the request is refused at once with response code -100, so ask can read it
        // without waiting.
        assertEquals(-100, ask(1023, "{result: true}").getJSONObject("response").getInt("code"));
        // A plain POST with no params sends an empty object.
        request(1023, "{result: true, data: {host: '" + sdk.server.url() + "/', method: 1, serverType: 0}}");
        // The server's code 1 reaches the page inside response, not as a failed bridge call.
        assertEquals(1, awaitAnswer("task_id are needed").getJSONObject("response").getInt("code"));

        request(1011, "{result: true, data: {url: '" + sdk.server.url() + "/api/v1/activity/entry_info', key: 'k1', param: {entry_id: '50091'}}}");
        JSONObject play = awaitAnswer("bad sign");
        // The raw URL is parsed again because answer returns only params; the regex strips
        // everything up to the first '(' and the final ')'.
        assertEquals("c1011", new JSONObject(shadowOf(page).getLastLoadedUrl().replaceAll("^[^(]*\\(|\\)$", "")).getString("callbackId"));
        // success is true even though the server rejected the sign: it reports that the call
        // completed, and the server's verdict stays inside response.
        assertTrue(play.getBoolean("success"));
        request(1011, "{result: true, data: {url: '" + sdk.server.url() + "/play', key: 'k1'}}");
        // An HTTP 404 from the server shows up as response code 404 rather than as a dropped
        // request.
        assertEquals(404, awaitAnswer("404").getJSONObject("response").getInt("code"));
        // An empty url is refused synchronously with -100, like the network request without data.
        assertEquals(-100, ask(1011, "{result: true, data: {url: ''}}").getJSONObject("response").getInt("code"));

        request(1024, "{result: true}");
        // Request 1024 reaches the listener's initialized callback asynchronously, so the test
        // waits for got[0] to be set.
        StubSdk.waitFor(() -> got[0] != null);
        assertEquals(0, ((InterActiveInfo) got[0]).getCurrentNumber());
        // Request 1025 reaches updateStatusFormH5 synchronously, and status 1 arrives as success
        // true.
        request(1025, "{result: true, data: {id: 5, status: 1, progress: 40}}");
        assertEquals("5 true 40", got[1] + " " + got[2] + " " + got[3]);
    }

    @Test
    public void adsLoadShowRewardPreloadAndClose() throws Exception {
        // No JD ad has loaded before: the page's load initialises the ad SDK itself.
        JadAdLoader.getInstance().init(sdk.app, null);
        AdShowManager ads = AdShowManager.getInstance();
        // Loads the reward unit. Its status reply arrives later and is awaited by a marker it
        // contains, and adstatus 1 is expected.
        request(1003, "{data: {adunitkey: 'reward', params: {width: 300, height: 200}}}");
        JSONObject status = awaitAnswer("3005");
        assertEquals("reward 1", status.getString("adkey") + " " + status.getInt("adstatus"));

        assertTrue(ask(1004, "{data: {adunitkey: 'reward'}}").getBoolean("success"));
        // The shown ad is added as the second child of the content view; clicking that view's
        // second child delivers the reward reply to the page.
        ViewGroup ad = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(1);
        ad.getChildAt(1).performClick();
        JSONObject reward = answer();
        assertTrue(reward.getBoolean("canrewarded"));
        assertFalse(reward.getJSONObject("watchvideo").getString("sign").isEmpty());
        // Showing removes the ad from ads under jd-reward-1, so a second show of the same unit
        // fails until the unit is loaded again.
        assertFalse(ads.ads.containsKey("jd-reward-1"));
        assertFalse(ask(1004, "{data: {adunitkey: 'reward'}}").getBoolean("success"));

        // Request 1020 puts the unit back into ads and 1019 removes it again.
        request(1020, "{result: true, data: {adunitkey: 'reward', params: {}}}");
        assertTrue(ads.ads.containsKey("jd-reward-1"));
        request(1019, "{result: true, data: {adunitkey: 'reward'}}");
        assertFalse(ads.ads.containsKey("jd-reward-1"));

        // The banner unit answers synchronously with adstatus 0, with no load to wait for.
        assertEquals(0, ask(1003, "{data: {adunitkey: 'banner'}}").getInt("adstatus"));
    }

    @Test
    public void badRequestsAndBodiesAreDropped() throws Throwable {
        ask(1017, null);
        String last = shadowOf(page).getLastLoadedUrl();
        // Plain page URLs return false so the WebView navigates. Every bridge-scheme URL returns
        // true, even when its message is missing, cut off or empty, so it is consumed and never
        // loaded.
        RenderWebViewClient client = (RenderWebViewClient) shadowOf(page).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(page, "http://127.0.0.1/next"));
        for (String bad : new String[]{"taurusx://bridge", "taurusx://bridge?message=%7Bcode", "taurusx://bridge?message=%7B%7D"}) {
            assertTrue(client.shouldOverrideUrlLoading(page, bad));
        }
        // Requests that lack a body, an adunitkey or an eventBody, and the unknown code 1102,
        // produce no reply, so the last loaded URL stays the 1017 answer.
        request(1003, null);
        request(1004, "{}");
        request(1006, "{result: true, data: {eventId: 2004}}");
        request(1102, "{result: true}");
        assertEquals(last, shadowOf(page).getLastLoadedUrl());
        // A request with no fields set is not handled, and processRequest reports false.
        assertFalse(screen.jsHandler.processRequest(new JsRequest()));

        final int[] renders = {0, 0};
        // The render callback stores each code in slot 0 when loaded and in slot 1 otherwise;
        // after the three 1002 calls the failure slot holds 9 and the loaded slot holds 0.
        screen.jsHandler.renderCallback = (loaded, code, message) -> renders[loaded ? 0 : 1] = code;
        request(1002, null);
        request(1002, "{result: false, code: 9}");
        request(1002, "{result: true}");
        assertEquals(0, renders[0]);
        assertEquals(9, renders[1]);
    }
}
