/*
 * Tests JsonRequest against a stub server. The setup starts the server, initialises PriraToManager
 * and stores the server's AES key and IV in the SDK preferences, so that encrypted bodies can be
 * read on both sides. send wraps the URL, body, headers and an Answer callback in a RequestInfo
 * and runs post or ping. The Answer records either the body or the failure code.
 */
package com.prirato.sdk.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;
import unnamed.ConfigCallback;
import unnamed.ConfigUrlBuilder;
import unnamed.HttpUtils;
import unnamed.PriraToManager;
import unnamed.RequestInfo;

@RunWith(RobolectricTestRunner.class)
public class JsonRequestTest {

    private StubServer server;

    /**
     * Keeps whichever callback ran; failCode stays null on success, and body stays null on
     * failure.
     */
    static class Answer implements ConfigCallback {
        String body;
        Integer failCode;

        @Override
        public void onSuccess(String response) {
            body = response;
        }

        @Override
        public void onFail(int code) {
            failCode = code;
        }
    }

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        PriraToManager.getInstance().init(context, "app-1");
        // The key and IV are written with commit, so they are stored before the first request.
        context.getSharedPreferences(HttpUtils.SDK_PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("aes_key", server.aesKey).putString("aes_iv", server.aesIv).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Answer send(boolean post, String url, Map<String, String> headers, String body) {
        Answer answer = new Answer();
        JsonRequest jsonRequest = new JsonRequest();
        jsonRequest.request = new RequestInfo(url, body, headers, answer);
        // The asserts read the Answer right after send returns, which relies on post and ping
        // calling back before they return.
        if (post) {
            jsonRequest.post();
        } else {
            jsonRequest.ping();
        }
        return answer;
    }

    @Test
    public void postsPlainGzipAndAesgzipBodiesAndGetsReadTheAnswersBack() throws Exception {
        String body = "{\"user_id\":\"u1\",\"activity_id\":\"a1\",\"task_id\":\"t1\",\"daily\":1}";
        // null sends the body plain; the other two name the gzip and aesgzip encodings in the
        // x-ssp-ce header.
        String[] encodings = {null, "gzip", "aesgzip"};
        for (int i = 0; i < encodings.length; i++) {
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            if (encodings[i] != null) {
                headers.put("x-ssp-ce", encodings[i]);
            }
            Answer answer = send(true, server.url(), headers, body);
            System.out.println("POST " + encodings[i] + " -> " + answer.body);
            // The server counts each submitted task, so the three posts give reward_total 1, 2 and
            // 3 in turn.
            assertEquals(i + 1, new JSONObject(answer.body).getJSONObject("data").getInt("reward_total"));
        }

        Map<String, Object> params = new HashMap<>();
        params.put("user_id", "u1");
        params.put("activity_id", "a1");
        params.put("task_id", "t1");
        // The GET carries the params in a signed URL with ConfigUrlBuilder's headers, and reads
        // back the total of 3 left by the posts.
        Answer answer = send(false, ConfigUrlBuilder.buildSignedUrl(server.url(), ConfigUrlBuilder.getHeaders(), params),
                ConfigUrlBuilder.getHeaders(), null);
        System.out.println("GET gzip -> " + answer.body);
        JSONObject data = new JSONObject(answer.body).getJSONObject("data");
        assertEquals(3, data.getInt("reward_total"));
        assertEquals(1, data.getInt("daily"));
    }

    @Test
    public void aRefusedConnectionOrAnErrorStatusIsAFailure() {
        // An unknown path passes its HTTP status, 404, to onFail.
        Answer missing = send(false, server.url() + "/no/such/path", null, null);
        assertEquals(Integer.valueOf(404), missing.failCode);
        assertNull(missing.body);

        String url = server.url();
        // With the server stopped the connection fails, and that reaches onFail as -1.
        server.stop();
        Answer down = send(true, url, null, "{}");
        assertEquals(Integer.valueOf(-1), down.failCode);
        assertNull(down.body);
    }
}
