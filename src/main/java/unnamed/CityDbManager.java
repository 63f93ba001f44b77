/*
 * Reads the raw resource line by line as UTF-8 and turns each line with exactly two fields into a
 * CityItem with an empty code.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The city data shipped with the app (res/raw/cities.txt): one city a line, "name,province".
 */
public class CityDbManager {

    public final Context context;

    public CityDbManager(Context context) {
        this.context = context;
    }

    public List<CityItem> getAllCities() throws IOException {
        List<CityItem> cities = new ArrayList<>();
        // try-with-resources closes the stream even when reading throws; the IOException still
        // reaches the caller.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.cities), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // split drops trailing empty fields, so "name," has one part and is skipped, as
                // are blank lines and lines with three or more parts such as "a,b,c".
                String[] parts = line.split(",");
                if (parts.length == 2) {
                    cities.add(new CityItem(parts[0], parts[1], ""));
                }
            }
        }
        return cities;
    }
}
