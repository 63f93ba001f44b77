package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Checks on what the device offers.
 */
public class NetworkUtils {

    /**
     * Whether some activity answers the intent.
     */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
