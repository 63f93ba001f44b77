/*
 * Divides by 1024 until the value is below 1024 or has reached TB, and formats it with one decimal
 * in Locale.US.
 */
package unnamed;

import java.util.Locale;

/**
 * Byte counts as text: 512B, 1.5KB, 2.0MB, 1.2GB.
 */
public class ByteFormatUtils {

    public static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes / 1024.0;
        int unit = 0;
        // For example, 1,572,864 bytes is 1536.0 KB, then 1.5 MB; values past TB stay in TB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }
}
