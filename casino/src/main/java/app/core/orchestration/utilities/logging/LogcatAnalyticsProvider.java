/*
 * Turns every AnalyticsProvider call into one debug line under the "Analytics" tag; nothing is
 * sent anywhere and no state is kept.
 */
package app.core.orchestration.utilities.logging;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import app.core.orchestration.analytics.AnalyticsProvider;

import java.util.Map;

/** Debug back end: prints each analytics call to logcat. */
public class LogcatAnalyticsProvider implements AnalyticsProvider {
    private static final String TAG = "Analytics";

    @Override
    public void setCustomerID(String customerID) {
        Log.d(TAG, "customer " + customerID);
    }

    @Override
    public void setupAnalytics(Application application) {
        // Only the package name is logged; application must be non-null.
        Log.d(TAG, "setup " + application.getPackageName());
    }

    @Override
    public void tagScreen(String screenTag) {
        Log.d(TAG, "screen " + screenTag);
    }

    @Override
    public void tagScreen(Activity activity, String screenName) {
        // getLocalClassName gives the activity's class name relative to the package, telling apart
        // screens reported from different activities.
        Log.d(TAG, "screen " + screenName + " in " + activity.getLocalClassName());
    }

    @Override
    public void tagEvent(String eventName) {
        Log.d(TAG, "event " + eventName);
    }

    @Override
    public void tagEvent(String eventName, Map<String, String> attributes) {
        // The attribute map is printed through its toString.
        Log.d(TAG, "event " + eventName + " " + attributes);
    }

    @Override
    public void tagEvent(String eventName, Map<String, String> attributes, int value) {
        Log.d(TAG, "event " + eventName + " " + attributes + " value " + value);
    }
}
