/*
 * Adapts the AnalyticsProvider calls to Firebase Analytics. setupAnalytics must run first: until
 * it stores the FirebaseAnalytics instance, the customer id and every event are dropped by the
 * null checks. Screens take two paths: the plain tagScreen only posts a message, and the Activity
 * overload reports directly.
 */
package app.core.orchestration.analytics.providers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_Firebase;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.core.orchestration.analytics.AnalyticsProvider;

import java.util.Map;

/** Analytics back end that reports to Firebase Analytics (set up with the Application). */
public class FirebaseAnalyticsProvider implements AnalyticsProvider {
    private static final String VALUE = "value";

    /**
     * Null until setupAnalytics runs; every use but the Activity tagScreen checks it.
     */
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    public void setCustomerID(String customerID) {
        if (firebaseAnalytics != null) firebaseAnalytics.setUserId(customerID);
    }

    @Override
    public void setupAnalytics(Application application) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(application);
    }

    /** Firebase names a screen against its activity: the app's activity calls tagScreen(Activity, String). */
    @Override
    public void tagScreen(String screenTag) {
        // Posts a FIREBASE_SET_CURRENT_SCREEN message carrying the tag instead of reporting here.
        new UIEventMessage_Firebase(UIEventMessageType.FIREBASE_SET_CURRENT_SCREEN, screenTag);
    }

    @Override
    public void tagScreen(Activity activity, String screenName) {
        // The instance is fetched from the activity rather than from the stored field, so this
        // call does not depend on setupAnalytics.
        FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, screenName, null);
    }

    @Override
    public void tagEvent(String eventName) {
        if (firebaseAnalytics != null) firebaseAnalytics.logEvent(eventName, null);
    }

    @Override
    public void tagEvent(String eventName, Map<String, String> attributes) {
        if (firebaseAnalytics != null) firebaseAnalytics.logEvent(eventName, toBundle(attributes));
    }

    @Override
    public void tagEvent(String eventName, Map<String, String> attributes, int value) {
        // The Bundle is built even when firebaseAnalytics is null; putInt after the attributes
        // means an attribute keyed "value" is replaced by the int.
        Bundle params = toBundle(attributes);
        params.putInt(VALUE, value);
        if (firebaseAnalytics != null) firebaseAnalytics.logEvent(eventName, params);
    }

    private static Bundle toBundle(Map<String, String> attributes) {
        // attributes must be non-null, since it is iterated directly; each entry becomes a String
        // extra under its own key.
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : attributes.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
