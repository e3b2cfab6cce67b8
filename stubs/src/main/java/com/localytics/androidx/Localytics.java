package com.localytics.androidx;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Localytics SDK's entry point (the Localytics SDK is not served here). Sends
 * nothing anywhere: it records the push registration id and each tagged event or screen (as
 * "event name {k=v}" / "screen name" lines).
 */
public final class Localytics {
    private static String pushRegistrationId;
    private static final List<String> tags = new ArrayList<>();

    private Localytics() {
    }

    public static void integrate(Context context) {
    }

    public static synchronized void setPushRegistrationId(String registrationId) {
        pushRegistrationId = registrationId;
    }

    public static synchronized String getPushRegistrationId() {
        return pushRegistrationId;
    }

    public static void setCustomerId(String id) {
    }

    public static synchronized void tagScreen(String screen) {
        tags.add("screen " + screen);
    }

    public static synchronized void tagEvent(String event, Map<String, String> attributes) {
        tags.add("event " + event + (attributes == null ? "" : " " + attributes));
    }

    public static synchronized void tagEvent(String event, Map<String, String> attributes, long customerValueIncrease) {
        tags.add("event " + event + (attributes == null ? "" : " " + attributes) + " value " + customerValueIncrease);
    }

    /** The screens and events tagged so far, oldest first. */
    public static synchronized List<String> getTags() {
        return new ArrayList<>(tags);
    }
}
