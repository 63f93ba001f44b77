/*
 * Finds fields of ad SDK objects through reflection and pulls the ad's JSON out of them. It then
 * builds a ConvertedAd from that JSON, together with tracker, host-app and network blocks. Every
 * lookup goes through fields(), which resolves a class by name and walks its superclasses. The
 * finders then filter by exact declared type, by assignability, by runtime value or by field name.
 * For a GDT splash the path is convertGdtSplash, then findFieldByInterface, then extractAdJson,
 * then createConvertedAd.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.tornerel.ads.core.api.model.ILineItem;
import com.tornerel.ads.core.api.tracker.TrackerInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reflection over ad SDK objects, whose classes may be missing at run time, and the blocks every
 * ConvertedAd carries. Fields are the instance fields of a class and its superclasses, nearest
 * first; classes of the JDK are not walked. A missing class finds nothing.
 */
public class AdReflectUtils {

    /**
     * Resolves the class with Class.forName, so callers that hold an object still pass its class
     * name. A name that cannot be resolved gives an empty list.
     */
    private static List<Field> fields(String className) {
        List<Field> fields = new ArrayList<>();
        try {
            // Stops at the first class whose name starts with "java.", so Object and other JDK
            // ancestors add nothing. Android or SDK superclasses are still walked.
            for (Class<?> c = Class.forName(className); c != null && !c.getName().startsWith("java.");
                 c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Static fields are dropped because every caller reads values from an
                    // instance.
                    if (!Modifier.isStatic(field.getModifiers())) {
                        fields.add(field);
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            // A missing class is printed and an empty list returned instead of throwing.
            e.printStackTrace();
        }
        return fields;
    }

    /**
     * True when type is typeName or a subtype of it. It is false when typeName cannot be loaded.
     */
    private static boolean isAssignable(Class<?> type, String typeName) {
        try {
            return Class.forName(typeName).isAssignableFrom(type);
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * The first field declared with exactly the named type.
     */
    public static Field findField(String className, String typeName) {
        // Exact match on the declared type. For example, a field declared as Object that holds a
        // String does not match "java.lang.String".
        List<Field> fields = fieldsOfType(className, typeName);
        return fields.isEmpty() ? null : fields.get(0);
    }

    /**
     * Searches the object's class. A null object throws at getClass.
     */
    public static Field findFieldByTypeName(Object object, String typeName) {
        return findField(object.getClass().getName(), typeName);
    }

    public static List<Field> findFieldsByType(Object object, String typeName) {
        return fieldsOfType(object.getClass().getName(), typeName);
    }

    private static List<Field> fieldsOfType(String className, String typeName) {
        List<Field> found = new ArrayList<>();
        for (Field field : fields(className)) {
            // Compared with Class.getName, so typeName must use that form: "Outer$Inner" for
            // nested types and "[Ljava.lang.String;" for a String array.
            if (field.getType().getName().equals(typeName)) {
                found.add(field);
            }
        }
        return found;
    }

    /**
     * The fields declared with the named type or a subtype of it.
     */
    public static List<Field> findListFields(String className, String typeName) {
        List<Field> found = new ArrayList<>();
        for (Field field : fields(className)) {
            // Unlike fieldsOfType, a field declared as a subtype matches too. A field declared as
            // a supertype, such as Object, does not.
            if (isAssignable(field.getType(), typeName)) {
                found.add(field);
            }
        }
        return found;
    }

    /**
     * The first field declared with the named type or a subtype of it, such as a listener field.
     */
    public static Field findListenerField(String className, String typeName) {
        List<Field> fields = findListFields(className, typeName);
        return fields.isEmpty() ? null : fields.get(0);
    }

    /**
     * The same lookup as findListenerField on the object's class. The declared type counts, not
     * the current value.
     */
    public static Field findFieldByType(Object object, String typeName) {
        return findListenerField(object.getClass().getName(), typeName);
    }

    /**
     * The first field whose value implements the named interface, whatever its declared type.
     */
    public static Field findFieldByInterface(Object object, String interfaceName)
            throws IllegalAccessException {
        // Unlike the finders above, this tests each field's current value. A field declared as
        // Object that holds an implementation matches, and a null field never does.
        for (Field field : fields(object.getClass().getName())) {
            // Each field is made accessible before its value is read, as private fields require.
            field.setAccessible(true);
            if (isInstanceOfClass(field.get(object), interfaceName)) {
                return field;
            }
        }
        return null;
    }

    /**
     * Matches the simple name with superclasses searched nearest first, so a shadowed name returns
     * the subclass's field.
     */
    public static Field findDeclaredField(Class<?> type, String name) {
        for (Field field : fields(type.getName())) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    /**
     * Whether the object's own class is the named one.
     */
    public static boolean isInstanceOf(Object object, String className) {
        // Exact class only, so an instance of a subclass gives false, unlike isInstanceOfClass.
        return object != null && object.getClass().getName().equals(className);
    }

    /**
     * Whether the object is an instance of the named class or interface.
     */
    public static boolean isInstanceOfClass(Object object, String className) {
        // Needs the named type to be loadable; hasClassInHierarchy compares names without loading.
        return object != null && isAssignable(object.getClass(), className);
    }

    /**
     * Whether the object's class or one of its superclasses has the name, loadable or not.
     */
    public static boolean hasClassInHierarchy(Object object, String className) {
        // Walks superclasses only, not interfaces, and includes the JDK ones. A null object gives
        // false.
        for (Class<?> c = object == null ? null : object.getClass(); c != null; c = c.getSuperclass()) {
            if (c.getName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first JSON object the object holds in a field, as a JSONObject or as a JSON string.
     */
    public static JSONObject extractJson(Object object) throws IllegalAccessException {
        // Null gives null; extractAdJson calls this on every field value, and many of them are
        // null.
        if (object == null) {
            return null;
        }
        // Fields are tried in order, and the first JSON value wins.
        for (Field field : fields(object.getClass().getName())) {
            field.setAccessible(true);
            Object value = field.get(object);
            if (value instanceof JSONObject) {
                return (JSONObject) value;
            }
            // A string is parsed only if, once trimmed, it starts with "{". Example: " {"a":1}" is
            // parsed, while "[1]" is skipped. A failed parse moves the search on.
            if (value instanceof String && ((String) value).trim().startsWith("{")) {
                try {
                    return new JSONObject((String) value);
                } catch (JSONException ignored) {
                    // not JSON after all
                }
            }
        }
        return null;
    }

    /**
     * extractJson on the object, else on each object its fields hold.
     */
    public static JSONObject extractAdJson(Object object) throws IllegalAccessException {
        // Searches two levels: the object's own fields, then the fields of each object they hold.
        // Deeper nesting is not reached.
        JSONObject json = extractJson(object);
        if (json == null && object != null) {
            for (Field field : fields(object.getClass().getName())) {
                field.setAccessible(true);
                // A value such as a String or boxed number has only java. classes, so fields()
                // walks nothing and it is passed over.
                json = extractJson(field.get(object));
                if (json != null) {
                    break;
                }
            }
        }
        return json;
    }

    /**
     * Reads a GDT ad JSON; null when it is not a JSON object. networkId is left to the caller.
     */
    public static ConvertedAd createConvertedAd(Context context, String adJson, TrackerInfo info) {
        try {
            // Input that is not a JSON object throws here and ends in the catch, giving null.
            JSONObject ad = new JSONObject(adJson);
            // A missing or non-object ext becomes an empty object, so the ext reads below give
            // empty strings.
            JSONObject ext = ad.optJSONObject("ext");
            if (ext == null) {
                ext = new JSONObject();
            }
            AdInfoModel model = new AdInfoModel();
            // optString gives "" for a missing key, so these fields are empty rather than null,
            // and toJson writes them.
            model.title = ad.optString("txt");
            model.description = ad.optString("desc");
            model.buttonText = ad.optString("button_txt");
            model.iconUrl = ad.optString("img2");
            model.targetUrl = ad.optString("rl");
            // A one-item list of the img string, which is "" when absent, so imageUrls is never
            // empty.
            model.imageUrls = new ArrayList<>(Arrays.asList(ad.optString("img")));
            model.videoUrl = ad.optString("video");
            model.videoDuration = ad.optInt("video_duration", -1);
            model.appName = ext.optString("appname");
            model.appDescription = ext.optString("desc");
            model.developerName = ad.optString("corporation_name");
            // ecpm becomes price, 0 when it is absent or not a number.
            model.price = (float) ad.optDouble("ecpm", 0);
            model.packageName = ext.optString("pkg_name");
            // Example: pkg_name "com.x" gives appType 1, while a missing pkg_name gives "" and so
            // 2.
            model.appType = TextUtils.isEmpty(model.packageName) ? 2 : 1;
            model.appScore = ext.optString("appscore");
            // Always the string "0.0".
            model.downloadPercent = String.valueOf(0.0f);
            model.source = ad.optString("corporate_image_name");
            model.adId = ad.optString("cl");
            model.productName = ad.optString("txt");
            // Wraps traceid in a one-element array of objects, "" when the ad has none. put may
            // throw JSONException, which the catch below handles.
            model.extraParams = new JSONArray().put(new JSONObject().put("traceid", ad.optString("traceid")));
            ConvertedAd convertedAd = new ConvertedAd();
            convertedAd.adInfo = model;
            // The three blocks come from the same context and TrackerInfo. A failure in any of
            // them, such as the package lookup, turns the whole result to null.
            convertedAd.trackerParams = buildTrackerParams(info);
            convertedAd.appInfo = buildAppInfo(context, info);
            convertedAd.networkInfo = buildNetworkInfo(context);
            return convertedAd;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * GDT splash: the ad JSON of the SplashAD's implementation object (NSPVI).
     */
    public static ConvertedAd convertGdtSplash(Context context, Object splashAd, TrackerInfo info)
            throws IllegalAccessException {
        // Finds the field whose value implements NSPVI, then reads the JSON from that value or
        // from the objects it holds.
        Field field = findFieldByInterface(splashAd, "com.qq.e.comm.pi.NSPVI");
        // field.get works here without setAccessible because findFieldByInterface leaves the
        // returned Field accessible.
        JSONObject json = field == null ? null : extractAdJson(field.get(splashAd));
        // Sent back as a string because createConvertedAd parses its input itself.
        return json == null ? null : createConvertedAd(context, json.toString(), info);
    }

    /**
     * The line item and network the ad came through.
     */
    public static JSONObject buildTrackerParams(TrackerInfo info) throws JSONException {
        JSONObject params = new JSONObject();
        // A null info or line item gives an empty object.
        ILineItem lineItem = info == null ? null : info.getLineItem();
        if (lineItem != null) {
            params.putOpt("lineItemId", lineItem.getId());
            // putOpt drops a null value, so a line item with no network adds no networkId.
            params.putOpt("networkId",
                    lineItem.getNetwork() == null ? null : lineItem.getNetwork().getNetworkId());
        }
        return params;
    }

    /**
     * The host app the ad is shown in.
     */
    public static JSONObject buildAppInfo(Context context, TrackerInfo info) throws Exception {
        // Looks up the host's own package. A NameNotFoundException propagates, and
        // createConvertedAd then returns null.
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        // A null versionName is left out by putOpt, while versionCode is always written.
        return new JSONObject().put("packageName", context.getPackageName())
                .putOpt("versionName", packageInfo.versionName)
                .put("versionCode", packageInfo.versionCode);
    }

    /**
     * The device's connection: whether it is up, and its type (WIFI, MOBILE...) or "NONE".
     */
    public static JSONObject buildNetworkInfo(Context context) throws JSONException {
        // Null from NetworkUtils gives connected false together with the NONE type.
        NetworkInfo network = NetworkUtils.getActiveNetwork(context);
        return new JSONObject().put("connected", network != null && network.isConnected())
                .put("type", network == null ? "NONE" : network.getTypeName());
    }
}
