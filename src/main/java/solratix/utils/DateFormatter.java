/*
 * Formats a millisecond timestamp as day, full month name, year and 12-hour time with an AM/PM
 * marker, in the default locale and time zone; a new formatter per call means no instance is
 * shared between threads.
 */
package solratix.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class DateFormatter {

    public static String formatDate(long timestamp) {
        // Use a readable date pattern
        SimpleDateFormat sdf = new SimpleDateFormat(
        "dd MMMM yyyy hh:mm aaa",
                Locale.getDefault()
        );
        return sdf.format(new Date(timestamp));
    }
}
