package com.localytics.androidx;

import android.content.Context;

/**
 * Stand-in for the Localytics SDK's entry point (the Localytics SDK is not served here). Sends
 * nothing anywhere: it records the app it was integrated with and the push registration id.
 */
public final class Localytics {
    private static Context integratedContext;
    private static String pushRegistrationId;

    private Localytics() {
    }

    public static synchronized void integrate(Context context) {
        integratedContext = context.getApplicationContext();
    }

    public static synchronized void setPushRegistrationId(String registrationId) {
        pushRegistrationId = registrationId;
    }

    public static synchronized String getPushRegistrationId() {
        return pushRegistrationId;
    }
}
