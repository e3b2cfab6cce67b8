/*
 * Passes each AnalyticsProvider call straight to the static Localytics API and keeps no state of
 * its own; setupAnalytics integrates Localytics with the Application.
 */
package app.core.orchestration.analytics.providers;

import android.app.Activity;
import android.app.Application;

import com.localytics.androidx.Localytics;

import app.core.orchestration.analytics.AnalyticsProvider;

import java.util.Map;

/** Analytics back end that reports to Localytics. */
public class LocalyticsAnalyticsProvider implements AnalyticsProvider {

    @Override
    public void setCustomerID(String customerID) {
        Localytics.setCustomerId(customerID);
    }

    @Override
    public void setupAnalytics(Application application) {
        Localytics.integrate(application);
    }

    @Override
    public void tagScreen(String screenTag) {
        Localytics.tagScreen(screenTag);
    }

    @Override
    public void tagScreen(Activity activity, String screenName) {
        // The activity is ignored: the screen is tagged by name alone, exactly as in the
        // one-argument overload.
        Localytics.tagScreen(screenName);
    }

    @Override
    public void tagEvent(String eventName) {
        // With no attributes the call passes null as the attribute map.
        Localytics.tagEvent(eventName, null);
    }

    @Override
    public void tagEvent(String eventName, Map<String, String> attributes) {
        Localytics.tagEvent(eventName, attributes);
    }

    @Override
    public void tagEvent(String eventName, Map<String, String> attributes, int value) {
        // The int value goes through as Localytics' third argument, beside the attributes.
        Localytics.tagEvent(eventName, attributes, value);
    }
}
