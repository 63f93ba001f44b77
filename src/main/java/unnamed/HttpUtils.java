package unnamed;

import android.content.Context;

import com.prirato.sdk.core.http.JsonRequest;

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

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    // A setting of the SDK config, "" when it is not set.
    public static String getConfig(Context context, String key) {
        if (context == null) {
            return "";
        }
        return context.getSharedPreferences(SDK_PREFERENCES, Context.MODE_PRIVATE).getString(key, "");
    }

    // The parameters that every request to the SDK server carries.
    public static HashMap<String, Object> getCommonParams(Context context) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("app_id", PriraToManager.getInstance().appId);
        params.put("user_id", PriraToManager.getInstance().getUid2());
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
        return cipher.doFinal(Arrays.copyOf(data, (data.length + 15) / 16 * 16));
    }
}
