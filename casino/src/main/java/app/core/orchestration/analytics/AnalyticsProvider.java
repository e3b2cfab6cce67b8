package app.core.orchestration.analytics;

import android.app.Activity;
import android.app.Application;

import java.util.Map;

/** One analytics back end, as the analytics handler fans calls out to it. */
public interface AnalyticsProvider {
    void setCustomerID(String customerID);

    void setupAnalytics(Application application);

    void tagScreen(String screenTag);

    void tagScreen(Activity activity, String screenName);

    void tagEvent(String eventName);

    void tagEvent(String eventName, Map<String, String> attributes);

    void tagEvent(String eventName, Map<String, String> attributes, int value);
}
