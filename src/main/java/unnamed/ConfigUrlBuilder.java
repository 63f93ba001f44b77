/*
 * Builds requests to the SDK server: common headers, URL joining, a sorted and signed query
 * string, and gzip compression of POST bodies. buildSignedUrl reads the x-app-id entry of the
 * headers it is given, and when that entry is missing the text null is appended to the signed
 * string instead. The same app id goes into both the header and the signature.
 */
package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPOutputStream;

public class ConfigUrlBuilder {

    // A page's network request (code 1023) asks for GET with method 0, else POST.
    public static final int METHOD_GET = 0;

    // The headers of a request to the SDK server: the app id, which also keys the URL's signature,
    // and the encoding asked for the answer.
    public static HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("x-app-id", String.valueOf(PriraToManager.getInstance().appId));
        headers.put("x-ssp-ce", "gzip");
        return headers;
    }

    // The same for a POST, whose JSON body goes gzipped.
    public static HashMap<String, String> getPostHeaders() {
        HashMap<String, String> headers = getHeaders();
        headers.put("Content-Type", "application/json");
        return headers;
    }

    // Joins a domain and a path with one slash between them.
    public static String joinUrl(String domain, String path) {
        if (domain.endsWith("/") && path.startsWith("/")) {
            return domain + path.substring(1);
        }
        return domain + path;
    }

    // The url with the params as a query sorted by name; given headers, it ends with
    // sign = md5(query + the x-app-id header). "" for an empty url.
    public static String buildSignedUrl(String url, Map<String, String> headers, Map<String, Object> params) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            StringBuilder query = new StringBuilder();
            // TreeMap sorts by key, so the signed text is the same whatever order the caller's map
            // has; a null params map or a null key throws and ends in the catch, which returns "".
            for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                // URLEncoder uses form encoding, so a space becomes + and the signature covers the
                // encoded text; for example, {b:1, a:"x y"} gives a=x+y&b=1.
                query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
            if (headers != null) {
                // The hash covers the query as built so far, before &sign= is added, with the app
                // id appended with no separator.
                String sign = SignUtils.md5(query + headers.get("x-app-id"));
                query.append("&sign=").append(sign);
            }
            // A url that already has a query gets & instead of ?, so "h/p?x=1" becomes
            // "h/p?x=1&a=...".
            return url + (url.contains("?") ? "&" : "?") + query;
        } catch (Exception e) {
            JsLogger.log("ConfigUrlBuilder", "building the url failed: " + e);
            return "";
        }
    }

    public static byte[] gzipCompress(String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // close writes the gzip trailer, so the bytes are taken only after it; reading them
        // earlier would give a cut-off stream.
        GZIPOutputStream gzip = new GZIPOutputStream(bytes);
        gzip.write(text.getBytes("UTF-8"));
        gzip.close();
        return bytes.toByteArray();
    }
}
