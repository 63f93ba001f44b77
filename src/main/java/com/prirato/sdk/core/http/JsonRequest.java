/*
 * Sends the request held in the request field as a POST of its body (post) or a GET (ping), then
 * hands the open connection and a success flag back to that same request object. The POST body
 * goes out plain, gzip-compressed, or gzip-compressed then AES-encrypted, chosen by the x-ssp-ce
 * header the caller put in the request headers. readResponse reverses those same encodings, or a
 * standard gzip Content-Encoding, when a body is read. Any exception or error in post or ping ends
 * in reportResult with a null connection.
 */
package com.prirato.sdk.core.http;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;

import unnamed.AppContextHolder;
import unnamed.ConfigUrlBuilder;
import unnamed.HttpUtils;
import unnamed.JsLogger;
import unnamed.LogMessageBuilder;
import unnamed.RequestInfo;

public class JsonRequest {

    /**
     * Must be set before post, ping or reportResult is called; it supplies the URL, body and
     * headers and receives every outcome.
     */
    public RequestInfo request = null;

    public final void post() {
        HttpURLConnection connection = null;
        try {
            String url = request.url;
            String postJsonStr = request.body;
            URL urlObject = new URL(url);
            if (url.startsWith("https")) {
                // HTTPS connections keep the platform's default certificate and host name checks.
                connection = (HttpsURLConnection) urlObject.openConnection();
            } else {
                connection = (HttpURLConnection) urlObject.openConnection();
            }
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(60000);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            Map<String, String> header = request.headers;
            if (header != null && !header.isEmpty()) {
                for (String key : header.keySet()) {
                    connection.setRequestProperty(key, header.get(key));
                }
            }
            OutputStream outputStream = connection.getOutputStream();
            // The encoding is read back from the connection's own request properties, so it is
            // whatever the caller put under this header in request.headers.
            String ce = connection.getRequestProperty("x-ssp-ce");
            if (!TextUtils.isEmpty(ce)) {
                if ("gzip".equalsIgnoreCase(ce)) {
                    outputStream.write(ConfigUrlBuilder.gzipCompress(postJsonStr));
                } else if ("aesgzip".equalsIgnoreCase(ce)) {
                    // aesgzip compresses first and then encrypts the compressed bytes with the key
                    // and IV from AppContextHolder, the mirror of readResponse, which decrypts
                    // first and then inflates.
                    outputStream.write(HttpUtils.aesEncrypt(ConfigUrlBuilder.gzipCompress(postJsonStr), AppContextHolder.getAesKey(), AppContextHolder.getAesIv()));
                }
            } else {
                outputStream.write(postJsonStr.getBytes());
            }
            outputStream.flush();
            int status = connection.getResponseCode();
            // Only 2xx counts as success: 200 or 204 take the success path, while 199, 301 or 404
            // take the failure path; either way the open connection is passed on so the request
            // can read status and body.
            if ((status < 200) || (status >= 300)) {
                JsLogger.log("JsonRequest",
                        " Ping failed, status code: " + status);
                request.handleResponse(connection, false);
                return;
            }
            JsLogger.log("JsonRequest", " Ping succeeded.");
            request.handleResponse(connection, true);
            return;
        } catch (Exception | Error e) {
            e.printStackTrace();
            reportResult(null);
        }
    }

    public final void ping() {
        HttpURLConnection connection = null;
        try {
            String url = request.url;
            URL urlObject = new URL(url);
            if (url.startsWith("https")) {
                // HTTPS connections keep the platform's default certificate and host name checks.
                connection = (HttpsURLConnection) urlObject.openConnection();
            } else {
                connection = (HttpURLConnection) urlObject.openConnection();
            }
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(60000);
            Map<String, String> header = request.headers;
            if (header != null && !header.isEmpty()) {
                for (String key : header.keySet()) {
                    connection.setRequestProperty(key, header.get(key));
                }
            }
            // connect() opens the connection explicitly; getResponseCode on the next line then
            // sends the GET and reads the status.
            connection.connect();
            int status = connection.getResponseCode();
            if ((status < 200) || (status >= 300)) {
                JsLogger.log("JsonRequest",
                        " Ping failed, status code: " + status);
                request.handleResponse(connection, false);
                return;
            }
            JsLogger.log("JsonRequest", " Ping succeeded.");
            request.handleResponse(connection, true);
            return;
        } catch (Exception | Error e) {
            e.printStackTrace();
            reportResult(null);
        }
    }

    // Reports a failed request.
    public final void reportResult(HttpURLConnection connection) {
        // The result flag is always false here, and the connection, null when called from post or
        // ping, reaches handleResponse unchanged.
        request.handleResponse(connection, false);
    }

    // Reads the response body, undoing AES and gzip encoding when the headers ask for it.
    public static InputStream readResponse(HttpURLConnection connection) throws IOException {
        InputStream inputStream = connection.getInputStream();
        if (inputStream != null) {
            if (TextUtils.isEmpty(connection.getHeaderField("X-Ssp-Ce")) == false
                    || TextUtils.isEmpty(connection.getHeaderField("x-ssp-ce")) == false) {
                if (connection.getHeaderField("X-Ssp-Ce").equalsIgnoreCase("aesgzip")
                        || connection.getHeaderField("x-ssp-ce").equalsIgnoreCase("aesgzip")) {
                    String key = AppContextHolder.getAesKey();
                    String iv = AppContextHolder.getAesIv();
                    ByteArrayInputStream byteArrayInputStream = null;
                    try {
                        // With NoPadding the encrypted body must be a whole number of 16-byte AES
                        // blocks or doFinal throws.
                        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
                        // Key and IV strings become bytes in the platform default charset; AES
                        // needs a 16, 24 or 32 byte key and a 16 byte IV, otherwise init throws
                        // and the failure surfaces as an IOException below.
                        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "AES");
                        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
                        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int length = 0;
                        while ((length = inputStream.read(buffer)) != -1) {
                            bos.write(buffer, 0, length);
                        }
                        byte[] result = cipher.doFinal(bos.toByteArray());

                        byteArrayInputStream = new ByteArrayInputStream(result);
                    } catch (Exception e) {
                        JsLogger.log("AES", LogMessageBuilder.newBuilder("the des error is: ").append(e.toString()).toString());
                        throw new IOException(e);
                    }
                    // The decrypted bytes are gzip data; if they are not, the GZIPInputStream
                    // constructor throws an IOException.
                    return new GZIPInputStream(byteArrayInputStream);
                } else if (connection.getHeaderField("X-Ssp-Ce").equalsIgnoreCase("gzip")
                        || connection.getHeaderField("x-ssp-ce").equalsIgnoreCase("gzip")) {
                    return new GZIPInputStream(inputStream);
                }
            }
            // Reached when the custom header is absent or names another value; only an exact
            // lowercase gzip Content-Encoding is unwrapped, anything else returns the raw stream.
            String contentEncoding = connection.getContentEncoding();
            if (contentEncoding != null) {
                if (TextUtils.equals(contentEncoding, "gzip")) {
                    return new GZIPInputStream(inputStream);
                }
            }
        }
        return inputStream;
    }

    public interface HttpMethods {
        enum HttpMethod {
            GET, POST
        }
    }
}
