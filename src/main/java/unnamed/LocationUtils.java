/*
 * Walks the enabled providers in the order LocationManager lists them and uses the first cached
 * fix found. It never requests a new fix, so with no cached location it returns null.
 */
package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.torsavio.security.clean.SecurityApp;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The device's city: the last known location of an enabled provider, named by the Geocoder.
 * Without the location permission getLastKnownLocation throws SecurityException.
 */
public class LocationUtils {

    public static String getCity() throws IOException {
        Context context = SecurityApp.getContext();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                // Geocoder does a blocking lookup, so this belongs off the main thread. It asks
                // for one result in the China locale and can throw IOException.
                List<Address> addresses = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                // Only the first provider with a fix is tried, so a fix with no address or no
                // locality gives null.
                return addresses == null || addresses.isEmpty() ? null : addresses.get(0).getLocality();
            }
        }
        return null;
    }
}
