/*
 * Stateless helpers for settings and parsing. The language, website address, sort direction and
 * marquee settings are read from the preferences file through a new AppPreferences on each call.
 * The text and number helpers turn null or bad input into an empty string, zero or null instead of
 * throwing.
 */
package app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.preferences.AppPreferences;

/**
 * Date and number helpers shared by the models and the screens.
 */
public class LocaleUtil {

    /**
     * Parses text with the given pattern in the device's default time zone. Returns null when the
     * text does not match.
     */
    public static Date parseDate(String pattern, String text) {
        try {
            // The parser uses the default locale, which applyLocale may have changed, so month or
            // am/pm names must be in that language. Parsing starts at the beginning of the text
            // and ignores whatever follows a successful match.
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A missing or non-numeric value gives 0.
     */
    public static float toFloat(String value) {
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * The language chosen in Settings; English until one is chosen.
     */
    public static String getLanguage(Context context) {
        return new AppPreferences(context).sharedPreferences.getString("language", "en");
    }

    /**
     * Puts the chosen language into the activity's resources.
     */
    public static void applyLocale(Activity activity) {
        Locale locale = new Locale(getLanguage(activity));
        // Also sets the JVM-wide default locale, which changes every later format or parse that
        // gives no explicit locale, parseDate included.
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Where playlists are added for this device; a setting, the backend's address until set.
     */
    public static String getWebsiteUrl(Context context) {
        AppPreferences preferences = new AppPreferences(context);
        // Falls back in two steps: website_url first, then backend_url, then a localhost address
        // when neither is stored.
        return preferences.sharedPreferences.getString("website_url",
                preferences.sharedPreferences.getString("backend_url", "http://localhost/"));
    }

    /**
     * The sorts RealmManager takes (1 name A-Z, 2 name Z-A) from the sort direction that the sort
     * buttons and SortDialog set.
     */
    public static int getLiveSort(Context context) {
        return getSort(context, "live_sort_direction");
    }

    public static int getMovieSort(Context context) {
        return getSort(context, "movie_sort_direction");
    }

    public static int getSeriesSort(Context context) {
        return getSort(context, "series_sort_direction");
    }

    private static int getSort(Context context, String key) {
        // false, which is the default, maps to 1 (name A-Z) and true maps to 2 (name Z-A).
        return new AppPreferences(context).sharedPreferences.getBoolean(key, false) ? 2 : 1;
    }

    /**
     * Whether long titles scroll when their row has focus (a setting, on until changed).
     */
    public static boolean isMarqueeEnabled(Context context) {
        return new AppPreferences(context).sharedPreferences.getBoolean("marquee", true);
    }

    public static boolean shouldSelectTitle(Context context) {
        // Tied to the same setting, because a TextView's marquee scrolls only while the view is
        // selected.
        return isMarqueeEnabled(context);
    }

    /**
     * Null and blank text count as empty.
     */
    public static Boolean isEmpty(String text) {
        // Whitespace-only text counts as empty, so "  " gives true; the result is a boxed Boolean.
        return text == null || text.trim().isEmpty();
    }

    /**
     * Text for a label: trimmed, and empty for null.
     */
    public static CharSequence formatText(String text) {
        return text == null ? "" : text.trim();
    }

    /**
     * A rating with one decimal; a missing or non-numeric one gives "0.0".
     */
    public static CharSequence formatRating(String rating) {
        // Locale.US keeps the decimal point a dot whatever language applyLocale set: "7.46"
        // becomes "7.5" and "abc" becomes "0.0".
        return String.format(Locale.US, "%.1f", toFloat(rating));
    }
}
