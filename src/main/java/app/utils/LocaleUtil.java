package app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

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
}
