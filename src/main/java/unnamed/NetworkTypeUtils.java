/*
 * Reads the active network from NetworkUtils and sorts it, first by transport and then, for
 * mobile, by radio subtype. Only a connected network counts.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * The kind of the active network: 1 Wi-Fi, 2 to 5 the mobile generation, 0 none.
 */
public class NetworkTypeUtils {

    public static int getNetworkType(Context context) {
        NetworkInfo info = NetworkUtils.getActiveNetwork(context);
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        // Any other transport, such as Ethernet or Bluetooth, reports 0, the same as having no
        // network.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return 0;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return 2;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return 4;
            case TelephonyManager.NETWORK_TYPE_NR:
                return 5;
            // Every subtype not listed above, e.g. NETWORK_TYPE_UMTS, NETWORK_TYPE_HSPA or
            // NETWORK_TYPE_UNKNOWN, lands here and counts as 3.
            default:
                return 3;
        }
    }
}
