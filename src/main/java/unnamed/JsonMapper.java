/*
 * Parses JSON into a given class through one shared Gson instance, which can be used from several
 * threads.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * JSON to model objects. A null or empty text gives null; malformed JSON throws.
 */
public class JsonMapper {

    public static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
