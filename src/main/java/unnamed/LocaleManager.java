/*
 * Singleton holding a locale set from outside through the volatile field. getLocale and
 * getQueryLocale both return it, and isRtl asks TextUtils whether its layout direction is right to
 * left.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * The locale that mini apps run in, as the host sets it; null while the host has set none.
 */
public class LocaleManager {
    private static final LocaleManager INSTANCE = new LocaleManager();

    public volatile Locale locale;

    public static LocaleManager getInstance() {
        return INSTANCE;
    }

    public Locale getLocale() {
        return locale;
    }

    public Locale getQueryLocale() {
        return locale;
    }

    public boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }
}
