/*
 * Sends a POST and two signed GET requests through HttpUtils to the StubServer that StubSdk
 * starts, and checks the JSON replies. Each call gets its own Result, whose latch lets the test
 * block until the callback fires. The server is stopped in finally so that a failed assertion does
 * not leave it running.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.prirato.sdk.core.StubSdk;
import com.prirato.sdk.core.interactive.InterActiveURL;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    /**
     * Records the parsed reply and the calling thread, then releases the latch; onFail releases it
     * without an answer, so await then returns null.
     */
    static class Result implements ConfigCallback {
        final CountDownLatch done = new CountDownLatch(1);
        JSONObject answer;
        Thread thread;

        @Override
        public void onSuccess(String response) {
            thread = Thread.currentThread();
            try {
                answer = new JSONObject(response);
            } catch (Exception e) {
                // A non-JSON body throws here before countDown, so await fails by timing out
                // rather than by returning.
                throw new AssertionError(e);
            }
            done.countDown();
        }

        @Override
        public void onFail(int code) {
            done.countDown();
        }

        JSONObject await() throws InterruptedException {
            // Waits at most 20 seconds, so a callback that never arrives fails the test instead of
            // hanging it.
            assertTrue(done.await(20, TimeUnit.SECONDS));
            return answer;
        }
    }

    @Test
    public void postAndSignedRequestsReachTheServerOffTheMainThread() throws Exception {
        StubSdk sdk = new StubSdk();
        StubServer server = sdk.server;
        try {
            Context context = sdk.app;
            HashMap<String, Object> params = HttpUtils.getCommonParams(context);
            params.put("activity_id", "act-1");

            JSONObject body = new JSONObject(params).put("task_id", "watch").put("daily", 0);
            Result posted = new Result();
            HttpUtils.post(server.url(), ConfigUrlBuilder.getPostHeaders(), body.toString(), posted);
            assertEquals(0, posted.await().getInt("code"));
            // The reply must be delivered off the main looper's thread, which shows that the
            // request itself was not run on the main thread.
            assertNotSame(Looper.getMainLooper().getThread(), posted.thread);

            // The signed URL carries activity_id act-1; changing it to act-2 after signing makes
            // the server answer 401.
            String url = ConfigUrlBuilder.buildSignedUrl(InterActiveURL.getAppProfileUrl(context), ConfigUrlBuilder.getHeaders(), params);
            Result profile = new Result();
            HttpUtils.request(url, ConfigUrlBuilder.getHeaders(), profile);
            JSONObject answer = profile.await();
            System.out.println("profile -> " + answer);
            assertEquals(1, answer.getJSONObject("data").getInt("app_daily_water"));

            Result tampered = new Result();
            HttpUtils.request(url.replace("act-1", "act-2"), ConfigUrlBuilder.getHeaders(), tampered);
            assertEquals(401, tampered.await().getInt("code"));
        } finally {
            server.stop();
        }
    }
}
