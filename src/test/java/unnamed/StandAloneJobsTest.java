/*
 * Checks small standalone helpers, each built directly and read back through its output: JSON
 * writers and readers, the main-process check, the ResultTask life cycle and a key over three
 * classes. No state is shared between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.PointF;
import android.util.JsonReader;


import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StandAloneJobsTest {

    @Test
    public void buildPayloadLeavesOutEmptyJumpUrlAndNullValues() throws Exception {
        JSONObject full = new JSONObject(NotificationPayload.buildPayload("x", "http://a/b", true, "coin"));
        assertEquals("x", full.getString("extra"));
        assertEquals("http://a/b", full.getString("notification_jump_url"));
        assertTrue(full.getBoolean("show_toast"));
        assertEquals("coin", full.getString("business_type"));

        JSONObject bare = new JSONObject(NotificationPayload.buildPayload(null, "", false, null));
        // A null extra, a null business type and an empty jump URL are all left out, so only
        // show_toast remains.
        assertEquals(1, bare.length());
        assertFalse(bare.getBoolean("show_toast"));
    }

    @Test
    public void jadImageFromJson() throws Exception {
        assertNull(JadImage.fromJson(null));
        JadImage image = JadImage.fromJson(new JSONObject("{\"id\":\"7\",\"url\":\"http://i/1.png\"}"));
        assertEquals("http://i/1.png", image.getUrl());
        assertEquals("JADImage{id='7', url='http://i/1.png'}", image.toString());
        // A missing url reads as an empty string rather than null.
        assertEquals("", JadImage.fromJson(new JSONObject()).getUrl());
    }

    @Test
    public void isMainProcessComparesTheProcessNameWithThePackage() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.pid = android.os.Process.myPid();
        info.processName = context.getPackageName() + ":push";
        // The shadow's process list carries this process's pid under a name suffixed ":push",
        // which is expected to count as not main.
        Shadows.shadowOf(am).setProcesses(Collections.singletonList(info));
        assertFalse(ProcessUtils.isMainProcess(context));
        info.processName = context.getPackageName();
        assertTrue(ProcessUtils.isMainProcess(context));
        // With no entry matching the pid, the check still answers true.
        info.pid = info.pid + 1;
        assertTrue(ProcessUtils.isMainProcess(context));
    }

    /**
     * Records every callback in call order so a test can compare the whole sequence; a non-null
     * failure is thrown from compute.
     */
    static class RecordingTask extends ResultTask<String> {
        final List<String> calls = new ArrayList<>();
        final Exception failure;

        RecordingTask(Exception failure) {
            this.failure = failure;
        }

        @Override
        public String compute() throws Exception {
            calls.add("compute");
            if (failure != null) {
                throw failure;
            }
            return "done";
        }

        @Override
        public void onResult(String result) {
            calls.add("result:" + result);
        }

        @Override
        public void onError(Exception e) {
            calls.add("error:" + e.getMessage());
        }

        @Override
        public void onCancelled() {
            calls.add("cancelled");
        }

        @Override
        public void onFinished(String result) {
            calls.add("finished:" + result);
        }
    }

    @Test
    public void resultTaskRunsOnceCancelsBeforeRunAndReportsErrors() {
        RecordingTask ok = new RecordingTask(null);
        // The second run and the later cancel add nothing: compute runs once, and onFinished
        // follows onResult.
        ok.run();
        ok.run();
        ok.cancel();
        assertEquals(List.of("compute", "result:done", "finished:done"), ok.calls);
        // The final state value differs between success, 3, and failure, 4.
        assertEquals(3, ok.state.get());

        RecordingTask cancelled = new RecordingTask(null);
        // Cancelling before run means compute never runs and only onCancelled is called.
        cancelled.cancel();
        cancelled.run();
        assertEquals(List.of("cancelled"), cancelled.calls);

        RecordingTask failed = new RecordingTask(new Exception("boom"));
        failed.run();
        // On failure onError gets the exception and onFinished is not called.
        assertEquals(List.of("compute", "error:boom"), failed.calls);
        assertEquals(4, failed.state.get());
    }

    @Test
    public void multiClassKeyEqualsOnAllThreeClasses() {
        MultiClassKey a = new MultiClassKey(String.class, Integer.class, null);
        MultiClassKey b = new MultiClassKey();
        b.set(String.class, Integer.class, null);
        // A key filled through set() equals and hashes like one from the constructor, null third
        // class included; the third class and the order of the classes both count.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new MultiClassKey(String.class, Integer.class, Long.class));
        assertNotEquals(a, new MultiClassKey(Integer.class, String.class, null));
    }

    @Test
    public void pointFParserReadsArraysAndObjectsScaled() throws Exception {
        // The array form takes the first two numbers and ignores the third, each multiplied by the
        // scale: 1.5 × 2 = 3 and 2 × 2 = 4.
        PointF p = PointFParser.INSTANCE.parse(new JsonReader(new StringReader("[1.5, 2, 9]")), 2f);
        assertEquals(3f, p.x, 0f);
        assertEquals(4f, p.y, 0f);
        // The object form reads x and y by name, whatever their order.
        PointF q = PointFParser.INSTANCE.parse(new JsonReader(new StringReader("{\"y\":3,\"x\":1}")), 1f);
        assertEquals(1f, q.x, 0f);
        assertEquals(3f, q.y, 0f);
    }

    @Test
    public void bridgeMessageWritesCallAndEventForms() throws Exception {
        BridgeMessage call = new BridgeMessage("call");
        call.callbackId = "cb1";
        call.params = new JSONObject("{\"a\":1}");
        JSONObject c = new JSONObject(call.toString());
        assertEquals("call", c.getString("msgType"));
        assertEquals("cb1", c.getString("callbackId"));
        assertEquals(1, c.getJSONObject("params").getInt("a"));
        // Each message form writes only its own id field.
        assertFalse(c.has("eventId"));

        BridgeMessage event = new BridgeMessage("event");
        event.eventId = 42;
        JSONObject e = new JSONObject(event.toString());
        assertEquals(42, e.getInt("eventId"));
        assertFalse(e.has("callbackId"));
    }

    @Test
    public void coinResponseParsesWithGson() {
        // A plain Gson uses field names, so the snake_case keys reach the camelCase fields only
        // through the class's own name mapping; an empty record object still gives a non-null
        // record.
        CoinResponse r = new Gson().fromJson("{\"data\":{\"current_coin\":120,\"current_cash\":1.2,"
                + "\"coin_delta\":20,\"record\":{}}}", CoinResponse.class);
        assertEquals(120, r.data.currentCoin);
        assertEquals(1.2f, r.data.currentCash, 0.0001f);
        assertEquals(20, r.data.coinDelta);
        assertTrue(r.data.record != null);
        // Without a data key the field stays null.
        assertNull(new Gson().fromJson("{}", CoinResponse.class).data);
    }
}
