/*
 * Static helpers over ConnectivityManager and PackageManager. isAvailable builds on
 * getActiveNetwork, and NetworkTypeUtils reads the same active network.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Checks on the network and on what the device offers.
 */
public class NetworkUtils {

    /**
     * The active network, null when there is none.
     */
    public static NetworkInfo getActiveNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null, so a missing manager reads the same as having no
        // network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * Whether a network is connected now.
     */
    public static boolean isAvailable(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * Whether some activity answers the intent.
     */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        // Flags 0 matches all fitting activities, not only default ones. An empty result means
        // nothing can open the intent.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
