package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the servers the app talks to, which cannot be had: one HTTP server on 127.0.0.1.
 * The H5 SDK's task server: task counts kept per user, activity and task; a submit adds to them,
 * the queries read them back, the profile and daily-task calls answer from them. The activity info
 * of each entry id (activities.json) and the entrance files (files/) come from this folder.
 * The news server: pages of news per category and city from the data file news.json beside this
 * file, with a has-more flag, and the read reports it is sent.
 * The mini-app runtime's settings server: each host app's settings answer from settings.json.
 * Each area is a handler added in start(). The app finds the server only through its settings:
 * the SDK config's "rule_engine_domain" (and "aes_key", "aes_iv") in the preferences "rich_ox_sdk";
 * the news server is the remote config's "news_server" (the preferences "cloud_config").
 */
public class StubServer {

    // Rewards that one task gives a user in a day.
    public static final int TASK_MAX = 10;
    // The served data: activities.json (by entry id), news.json, settings.json and files/, read
    // from the project folder.
    public static final File DATA = new File("stubs/stubserver");

    public final HttpServer http;
    // The aesgzip encoding's key and IV, made at start; clients get them through their settings.
    public final String aesKey = randomKey();
    public final String aesIv = randomKey();
    // user|activity|task -> {total, today, day of today, daily flag}
    private final Map<String, int[]> tasks = new HashMap<>();
    // News items a page. news.json is a JSON array of items with category and city (empty: every
    // city's news).
    public static final int NEWS_PAGE = 10;
    // The read reports received, each its form (group_id, category, city).
    public final List<Map<String, String>> newsReads = Collections.synchronizedList(new ArrayList<>());

    private StubServer(HttpServer http) {
        this.http = http;
    }

    // Starts the server on the port, or on a free port for 0.
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        server.http.createContext("/", server.json(server::tasks));
        server.http.createContext("/api/v1/orchard/update_daily_task", server.json(server::tasks));
        server.http.createContext("/api/v1/orchard/user_profile_fapp", server.json(server::profile));
        server.http.createContext("/api/v1/orchard/daily_task", server.json(server::dailyTasks));
        server.http.createContext("/news/", server.json(server::news));
        server.http.createContext("/api/v1/activity/entry_info", server.json(server::entryInfo));
        server.http.createContext("/files/", server::file);
        server.http.createContext("/settings/", server.json(server::settings));
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    // An answer in JSON; null answers 404.
    public interface Answer {
        JSONObject answer(HttpExchange exchange) throws Exception;
    }

    // Runs an answer and sends it encoded as the request's x-ssp-ce header asks.
    public HttpHandler json(final Answer answer) {
        return new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                JSONObject out;
                try {
                    out = answer.answer(exchange);
                } catch (Exception e) {
                    out = result(400, "msg", String.valueOf(e));
                }
                if (out == null) {
                    reply(exchange, 404, new byte[0]);
                    return;
                }
                byte[] bytes = out.toString().getBytes("UTF-8");
                String ce = exchange.getRequestHeaders().getFirst("x-ssp-ce");
                if ("gzip".equalsIgnoreCase(ce) || "aesgzip".equalsIgnoreCase(ce)) {
                    bytes = gzip(bytes);
                    if ("aesgzip".equalsIgnoreCase(ce)) {
                        bytes = aes(Cipher.ENCRYPT_MODE, bytes);
                    }
                    exchange.getResponseHeaders().set("x-ssp-ce", ce);
                }
                reply(exchange, 200, bytes);
            }
        };
    }

    // GET "/" queries a task (a restricted one when task_type is given), POST "/" submits one.
    private JSONObject tasks(HttpExchange exchange) throws Exception {
        if (!exchange.getRequestURI().getPath().equals(exchange.getHttpContext().getPath())) {
            return null;
        }
        Map<String, String> q;
        if ("POST".equals(exchange.getRequestMethod())) {
            q = new HashMap<>();
            JSONObject body = new JSONObject(new String(readBody(exchange), "UTF-8"));
            for (String key : new String[]{"user_id", "activity_id", "task_id", "daily"}) {
                q.put(key, body.optString(key));
            }
        } else if ((q = signedQuery(exchange)) == null) {
            return result(401, "msg", "bad sign");
        }
        String activity = q.get("activity_id");
        String task = q.get("task_id");
        if (activity == null || activity.isEmpty() || task == null || task.isEmpty()) {
            return result(1, "msg", "activity_id and task_id are needed");
        }
        int[] counts = counts(q.get("user_id") + "|" + activity + "|" + task);
        if ("POST".equals(exchange.getRequestMethod())) {
            if (counts[1] >= TASK_MAX) {
                return result(2, "msg", "daily limit reached");
            }
            counts[0]++;
            counts[1]++;
            counts[3] = Integer.parseInt(q.get("daily").isEmpty() ? "0" : q.get("daily"));
        } else if (q.containsKey("task_type")) {
            // A restricted task: the limit is the task_count the client asks about.
            return result(0, "data", new JSONObject().put("activity_id", activity).put("task_id", task)
                    .put("task_type", Integer.parseInt(q.get("task_type"))).put("task_count", counts[0])
                    .put("task_max", Integer.parseInt(q.get("task_count"))));
        }
        return result(0, "data", task(activity, task, counts));
    }

    private JSONObject profile(HttpExchange exchange) throws Exception {
        Map<String, String> q = signedQuery(exchange);
        if (q == null) {
            return result(401, "msg", "bad sign");
        }
        int water = 0;
        int total = 0;
        for (String key : tasks.keySet()) {
            if (key.startsWith(q.get("user_id") + "|" + q.get("activity_id") + "|")) {
                water += counts(key)[1];
                total += TASK_MAX;
            }
        }
        return result(0, "data", new JSONObject().put("app_water_trigged", water > 0 ? 1 : 0)
                .put("app_daily_water", water).put("app_daily_total", total));
    }

    private JSONObject dailyTasks(HttpExchange exchange) throws Exception {
        Map<String, String> q = signedQuery(exchange);
        if (q == null) {
            return result(401, "msg", "bad sign");
        }
        JSONArray list = new JSONArray();
        String prefix = q.get("user_id") + "|" + q.get("activity_id") + "|";
        for (String key : tasks.keySet()) {
            if (key.startsWith(prefix)) {
                list.put(task(q.get("activity_id"), key.substring(prefix.length()), counts(key)));
            }
        }
        return result(0, "data", new JSONObject().put("tasks", list));
    }

    // GET /news/list?category=&city=&page= answers that page and hasMore; POST /news/read records.
    private JSONObject news(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        boolean post = "POST".equals(exchange.getRequestMethod());
        Map<String, String> q = form(post ? new String(readBody(exchange), "UTF-8") : exchange.getRequestURI().getRawQuery());
        if (post && path.equals("/news/read")) {
            newsReads.add(q);
            return result(0, "msg", "ok");
        }
        if (post || !path.equals("/news/list")) {
            return null;
        }
        JSONArray all = new JSONArray(data("news.json"));
        JSONArray page = new JSONArray();
        int first = Integer.parseInt(q.getOrDefault("page", "0")) * NEWS_PAGE;
        int count = 0;
        for (int i = 0; i < all.length(); i++) {
            JSONObject item = all.getJSONObject(i);
            String city = item.optString("city");
            if (item.optString("category").equals(q.get("category")) && (city.isEmpty() || city.equals(q.get("city")))) {
                if (count >= first && count < first + NEWS_PAGE) {
                    page.put(item);
                }
                count++;
            }
        }
        return result(0, "data", page).put("hasMore", count > first + NEWS_PAGE);
    }

    // A query or form body's params.
    public static Map<String, String> form(String raw) throws Exception {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    // An entry id's activity and game info from the data file, its "{server}" made this server.
    private JSONObject entryInfo(HttpExchange exchange) throws Exception {
        Map<String, String> q = signedQuery(exchange);
        if (q == null) {
            return result(401, "msg", "bad sign");
        }
        JSONObject entry = new JSONObject(data("activities.json").replace("{server}", url())).optJSONObject(q.get("entry_id"));
        return entry == null ? result(3, "msg", "no activity for entry " + q.get("entry_id")) : result(0, "data", entry);
    }

    // GET /settings/{app id}: that app's settings answer in settings.json (settings, ctx_infos,
    // vid_info); 404 for an app it does not hold.
    private JSONObject settings(HttpExchange exchange) throws Exception {
        return new JSONObject(data("settings.json")).optJSONObject(new File(exchange.getRequestURI().getPath()).getName());
    }

    // A data file of this folder, as text.
    private static String data(String name) throws IOException {
        return new String(Files.readAllBytes(new File(DATA, name).toPath()), "UTF-8");
    }

    // The entrance images, Lottie files and pages in the data folder's files/.
    private void file(HttpExchange exchange) throws IOException {
        File file = new File(DATA, "files/" + new File(exchange.getRequestURI().getPath()).getName());
        reply(exchange, file.isFile() ? 200 : 404, file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
    }

    private int[] counts(String key) {
        int[] counts = tasks.get(key);
        if (counts == null) {
            tasks.put(key, counts = new int[4]);
        }
        int today = (int) LocalDate.now().toEpochDay();
        if (counts[2] != today) {
            counts[1] = 0;
            counts[2] = today;
        }
        return counts;
    }

    private static JSONObject task(String activity, String task, int[] counts) throws Exception {
        return new JSONObject().put("activity_id", activity).put("task_id", task).put("daily", counts[3])
                .put("reward_num", counts[1]).put("reward_total", counts[0]).put("reward_max", TASK_MAX);
    }

    public static JSONObject result(int code, String key, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put(key, value);
        return new JSONObject(map);
    }

    // The query's params, or null unless it ends with sign = md5(the query before it + x-app-id).
    public static Map<String, String> signedQuery(HttpExchange exchange) throws Exception {
        String raw = exchange.getRequestURI().getRawQuery();
        int at = raw == null ? -1 : raw.lastIndexOf("&sign=");
        if (at < 0) {
            return null;
        }
        byte[] digest = MessageDigest.getInstance("MD5")
                .digest((raw.substring(0, at) + exchange.getRequestHeaders().getFirst("x-app-id")).getBytes("UTF-8"));
        StringBuilder sign = new StringBuilder();
        for (byte b : digest) {
            sign.append(String.format("%02x", b));
        }
        return sign.toString().equals(raw.substring(at + 6)) ? form(raw.substring(0, at)) : null;
    }

    // The request body, decoded as its x-ssp-ce header says (gzip, or AES then gzip).
    public byte[] readBody(HttpExchange exchange) throws IOException {
        byte[] bytes = readAll(exchange.getRequestBody());
        String ce = exchange.getRequestHeaders().getFirst("x-ssp-ce");
        if ("aesgzip".equalsIgnoreCase(ce)) {
            bytes = aes(Cipher.DECRYPT_MODE, bytes);
        }
        if ("gzip".equalsIgnoreCase(ce) || "aesgzip".equalsIgnoreCase(ce)) {
            bytes = readAll(new GZIPInputStream(new ByteArrayInputStream(bytes)));
        }
        return bytes;
    }

    public static void reply(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    // AES/CBC without padding over data zero-padded to whole blocks, as the SDK does.
    private byte[] aes(int mode, byte[] bytes) throws IOException {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(mode, new SecretKeySpec(aesKey.getBytes(), "AES"), new IvParameterSpec(aesIv.getBytes()));
            return cipher.doFinal(mode == Cipher.DECRYPT_MODE ? bytes : Arrays.copyOf(bytes, (bytes.length + 15) / 16 * 16));
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static byte[] gzip(byte[] bytes) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(bytes);
        gzip.close();
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int length;
        while ((length = in.read(buffer)) != -1) {
            out.write(buffer, 0, length);
        }
        return out.toByteArray();
    }

    private static String randomKey() {
        return String.format("%016x", new SecureRandom().nextLong());
    }
}
