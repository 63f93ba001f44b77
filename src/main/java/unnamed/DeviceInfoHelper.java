/*
 * Each getter asks the system for one id and maps null or a refused request to an empty string;
 * the two advertising ids always return "".
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * The device ids a page may ask for; an id the device does not give out is "".
 */
public class DeviceInfoHelper {
    private static final DeviceInfoHelper INSTANCE = new DeviceInfoHelper();

    public static DeviceInfoHelper getInstance() {
        return INSTANCE;
    }

    public String getAndroidId(Context context) {
        // Since Android 8 this value differs per app signing key and per user.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    // Needs READ_PHONE_STATE, which the app does not ask for.
    public String getImei(Context context) {
        try {
            // getDeviceId throws a SecurityException without the permission, and for ordinary apps
            // on Android 10 and later; the catch turns either case into "".
            String id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    // The advertising ids come from services the app does not carry (Play services, MSA).
    public String getIfa(Context context) {
        return "";
    }

    public String getOaid(Context context) {
        return "";
    }
}
