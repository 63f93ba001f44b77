/*
 * Builds a request signature: sign flattens the params into a query-like string, appends the app
 * id and hashes the result as lowercase hex MD5.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public class SignUtils {

    // md5 of the params sorted by name as k=v&k=v, followed by the app id.
    public static String sign(Map<String, Object> params) {
        StringBuilder text = new StringBuilder();
        // The TreeMap sorts the keys, so {b=2, a=1} always yields a=1&b=2, whatever the order of
        // the input map.
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            text.append(text.length() > 0 ? "&" : "").append(entry.getKey()).append('=').append(entry.getValue());
        }
        return md5(text + PriraToManager.getInstance().appId);
    }

    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                // %02x keeps leading zeros, so each of the 16 digest bytes gives two digits and
                // the hex string is 32 characters long.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
