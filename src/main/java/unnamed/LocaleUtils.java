/*
 * Pushes the locale held by LocaleManager into a context's resources and builds the language query
 * parameter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.Window;

import com.tt.miniapphost.AppBrandLogger;

import java.util.Locale;

public class LocaleUtils {

    /**
     * Does nothing when LocaleManager has no locale or the context is null.
     */
    public static void applyLocale(Context context) {
        Locale locale = LocaleManager.getInstance().getLocale();
        if (locale == null) {
            return;
        }
        if (context == null) {
            return;
        }
        updateContextLocale(context, locale);
        // For an Activity, the application context is updated too, and the layout direction is set
        // only if the window's decor view already exists, since peekDecorView does not create it.
        if (context instanceof Activity) {
            updateContextLocale(context.getApplicationContext(), locale);
            Window window = ((Activity) context).getWindow();
            final View decorView = window.peekDecorView();
            if (decorView != null) {
                decorView.setLayoutDirection(LocaleManager.getInstance().isRtl() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            }
        }
    }

    public static void updateContextLocale(Context context, Locale locale) {
        if (locale == null) {
            return;
        }
        if (context == null) {
            return;
        }
        final Configuration configuration = context.getResources().getConfiguration();
        if (configuration == null) {
            return;
        }
        // Sets both the legacy locale field and setLocale, then applies the configuration through
        // updateConfiguration with the current display metrics.
        configuration.locale = locale;
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns an empty string when there is no query locale; for an English locale it returns
     * "language=en", with no leading separator.
     */
    public static String getLanguageQuery() {
        Locale locale = LocaleManager.getInstance().getQueryLocale();
        if (locale == null) {
            return "";
        }
        String lang = "language=" + locale.getLanguage();
        AppBrandLogger.d("LanguageUtils", "append query lang:" + lang);
        return lang;
    }
}
