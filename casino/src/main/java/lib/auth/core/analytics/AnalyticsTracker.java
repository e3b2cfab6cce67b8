package lib.auth.core.analytics;

import com.calbeza.auth.Log;
import com.calbeza.auth.interfaces.Logger;

import java.util.Map;

/** The auth module's screen and event tags; they go to the module's log for the host's logger. */
public final class AnalyticsTracker {
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    public static AnalyticsTracker get() {
        return INSTANCE;
    }

    public void tagScreen(String screenName, Map<String, String> attributes) {
        Log.log(Logger.Severity.DEBUG, "Screen: " + screenName + (attributes == null ? "" : " " + attributes), null);
    }

    public void tagEvent(String eventName) {
        Log.log(Logger.Severity.DEBUG, "Event: " + eventName, null);
    }
}
