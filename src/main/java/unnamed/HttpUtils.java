/*
 * Shared helpers for the SDK's network calls. They read config values from the SDK's preferences
 * and build request parameter maps from the common values plus per-call ones. request(url, method,
 * ...) sends through JsonRequest on a cached thread pool, and the GET and POST wrappers call it.
 * Results come back only through the ConfigCallback carried in RequestInfo. The remaining helpers
 * cover AES payload encryption, network type, MAC address, image download and dp conversion.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;

import com.prirato.sdk.core.http.JsonRequest;
import com.prirato.sdk.core.model.ActivityInfo;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class HttpUtils {

    // The SDK's preferences: its config (settings such as "rule_engine_domain") and the user id.
    public static final String SDK_PREFERENCES = "rich_ox_sdk";

    /**
     * A cached pool hands each request an idle thread or a new one, and it drops threads that stay
     * idle.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    // A setting of the SDK config, "" when it is not set.
    public static String getConfig(Context context, String key) {
        // A null context gives the same empty string as a missing key, so callers cannot tell the
        // two apart.
        if (context == null) {
            return "";
        }
        return context.getSharedPreferences(SDK_PREFERENCES, Context.MODE_PRIVATE).getString(key, "");
    }

    // The parameters that every request to the SDK server carries.
    public static HashMap<String, Object> getCommonParams(Context context) {
        HashMap<String, Object> params = new HashMap<>();
        // Values are read from the PriraToManager singleton at call time, so a uid set later is
        // picked up by later requests.
        params.put("app_id", PriraToManager.getInstance().appId);
        params.put("user_id", PriraToManager.getInstance().getUid());
        params.put("package_name", context.getPackageName());
        return params;
    }

    public static void request(String url, Map<String, String> headers, ConfigCallback callback) {
        request(url, JsonRequest.HttpMethods.HttpMethod.GET, headers, null, callback);
    }

    public static void post(String url, Map<String, String> headers, String body, ConfigCallback callback) {
        request(url, JsonRequest.HttpMethods.HttpMethod.POST, headers, body, callback);
    }

    // Sends the request through JsonRequest off the main thread; the callback runs on that thread.
    public static void request(final String url, final JsonRequest.HttpMethods.HttpMethod method,
                               final Map<String, String> headers, final String body, final ConfigCallback callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                JsonRequest jsonRequest = new JsonRequest();
                jsonRequest.request = new RequestInfo(url, body, headers, callback);
                // Any method other than POST is sent with ping(), and the GET wrapper relies on
                // that.
                if (method == JsonRequest.HttpMethods.HttpMethod.POST) {
                    jsonRequest.post();
                } else {
                    jsonRequest.ping();
                }
            }
        });
    }

    // AES/CBC over the data zero-padded to whole blocks: the form JsonRequest.readResponse decrypts.
    public static byte[] aesEncrypt(byte[] data, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"), new IvParameterSpec(iv.getBytes()));
        // NoPadding needs whole blocks, so the length is rounded up to a multiple of 16 and filled
        // with zero bytes: 20 bytes become 32, and 32 stay 32. The key must be 16, 24 or 32 bytes
        // and the iv 16 bytes, or init throws.
        return cipher.doFinal(Arrays.copyOf(data, (data.length + 15) / 16 * 16));
    }

    // An event's parameters: the scene's entry id and its activity.
    public static HashMap<String, Object> buildEventParams(String entryId, ActivityInfo activityInfo) {
        HashMap<String, Object> params = new HashMap<>();
        // String.valueOf turns a null entry id into the text "null" instead of leaving the key
        // out.
        params.put("entry_id", String.valueOf(entryId));
        if (activityInfo != null) {
            params.put("activity_id", String.valueOf(activityInfo.activityId));
        }
        return params;
    }

    // A page's play request: the common params, the page's own and its key.
    public static HashMap<String, Object> buildParams(Context context, HashMap<String, Object> params, String key) {
        HashMap<String, Object> all = getCommonParams(context);
        // Page params are applied after the common ones, so a page value replaces app_id, user_id
        // or package_name of the same key, and "key" is written last and wins over both.
        all.putAll(params);
        all.put("key", key);
        return all;
    }

    public static void initWebView(Context context, WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
    }

    // The Wi-Fi interface's hardware address, "" when there is none.
    public static String getMacAddress(Context context) {
        try {
            // A missing wlan0 or a null hardware address throws here and is caught below as "".
            // Each byte becomes two lowercase hex digits joined by colons: bytes 0x0a and 0xff
            // give "0a:ff".
            byte[] mac = NetworkInterface.getByName("wlan0").getHardwareAddress();
            StringBuilder text = new StringBuilder();
            for (byte b : mac) {
                text.append(text.length() > 0 ? ":" : "").append(String.format("%02x", b));
            }
            return text.toString();
        } catch (Exception e) {
            return "";
        }
    }

    // As OpenRTB counts them: 0 unknown or none, 1 ethernet, 2 Wi-Fi, 3 cellular.
    public static int getConnectionType(Context context) {
        // A network that is not connected, including one that is still connecting, counts as 0.
        NetworkInfo info = NetworkUtils.getActiveNetwork(context);
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Any other network type falls through to 0.
        switch (info.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                return 1;
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            case ConnectivityManager.TYPE_MOBILE:
                return 3;
            default:
                return 0;
        }
    }

    // The image at the url, null when it cannot be fetched or decoded. Call it off the main thread.
    public static Bitmap loadBitmap(String url) {
        try {
            // Connecting gives up after 6000 ms; an HTTP error status makes getInputStream throw,
            // which also ends as null.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(6000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5, which rounds to 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static String formatPosition(int position) {
        // The trailing space is included: 3 gives "position 3 ".
        return "position " + position + " ";
    }
}
