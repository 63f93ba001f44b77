/*
 * Reads the news list's ad-row positions from the remote config and parses them into a pair,
 * giving null on any problem.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

/**
 * The ad places' settings from the remote config.
 */
public class AdConfigManager {

    // "start,period": the first ad row goes before item start, the next every period items after.
    public static final String NEWS_AD_POSITIONS = "news_ad_insert_positions";

    private static final AdConfigManager INSTANCE = new AdConfigManager();

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * The configured (start, period) of the news list's ad rows, or null when unset or unreadable.
     */
    public Pair<Integer, Integer> getInsertPositions() {
        String config = TurboConfig.getConfig(NEWS_AD_POSITIONS);
        if (TextUtils.isEmpty(config)) {
            return null;
        }
        // Example: "3, 5" splits into "3" and " 5", which are trimmed and parsed to (3, 5). Any
        // parts after the second are ignored.
        String[] parts = config.split(",");
        try {
            return new Pair<>(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
