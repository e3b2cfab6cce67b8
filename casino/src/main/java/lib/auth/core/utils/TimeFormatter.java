package lib.auth.core.utils;

import java.util.Locale;

/** Formats a duration for the reality-check dialog. */
public final class TimeFormatter {
    private TimeFormatter() { }

    /** h:mm:ss, e.g. 3725 seconds give "1:02:05". */
    public static String getFormattedTimeFromSeconds(long seconds) {
        return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }
}
