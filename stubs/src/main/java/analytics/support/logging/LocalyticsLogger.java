package analytics.support.logging;

import android.util.Log;

import com.localytics.androidx.LocalyticsManager;
import com.localytics.androidx.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Localytics SDK's logger (the Localytics SDK is not served here): one per
 * manager, writing to the Android log under the tag "Localytics".
 */
public final class LocalyticsLogger {
    private static final String TAG = "Localytics";
    private static final Map<LocalyticsManager, LocalyticsLogger> LOGGERS = new HashMap<>();

    private LocalyticsLogger() {
    }

    public static synchronized LocalyticsLogger get(LocalyticsManager manager) {
        return LOGGERS.computeIfAbsent(manager, m -> new LocalyticsLogger());
    }

    public void log(Logger.LogLevel level, String message) {
        log(level, message, null);
    }

    public void log(Logger.LogLevel level, String message, Throwable error) {
        if (level == Logger.LogLevel.ERROR) {
            Log.e(TAG, message, error);
        } else {
            Log.i(TAG, message, error);
        }
    }
}
