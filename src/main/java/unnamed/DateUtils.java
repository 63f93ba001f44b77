/*
 * Thin wrappers over Date, Calendar and SimpleDateFormat, all working in the device's default time
 * zone and locale.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Dates for the traffic page: today, a day's first and last moment, and date texts.
 */
public class DateUtils {

    /** How a picked day is shown. */
    public static final String displayPattern = "yyyy年MM月dd日";

    public static Date now() {
        return new Date();
    }

    /** The date as yyyy-MM-dd. */
    public static String formatDate(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    public static String format(Date date, String pattern) {
        // Builds a new formatter on each call because SimpleDateFormat is not thread-safe; the
        // pattern is applied in the default locale.
        return new SimpleDateFormat(pattern).format(date);
    }

    /** The first (start true) or last millisecond of the date's day. */
    public static Date dayBoundary(Date date, Boolean start) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, start ? 0 : 23);
        calendar.set(Calendar.MINUTE, start ? 0 : 59);
        calendar.set(Calendar.SECOND, start ? 0 : 59);
        calendar.set(Calendar.MILLISECOND, start ? 0 : 999);
        return calendar.getTime();
    }

    public static long toMillis(Date date) {
        return date.getTime();
    }
}
