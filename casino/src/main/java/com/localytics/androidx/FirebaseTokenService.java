/*
 * Handles Firebase push-token refreshes: it fetches the current instance-ID token, logs it,
 * integrates Localytics with the application context and registers the token with Localytics.
 */
package com.localytics.androidx;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import analytics.support.logging.LocalyticsLogger;

public class FirebaseTokenService extends FirebaseInstanceIdService {

    public LocalyticsLogger logger = LocalyticsLogger.get(LocalyticsManager.getInstance());

    @Override
    public void onTokenRefresh() {
        // Catching Throwable keeps any failure inside the callback, where it is logged rather than
        // thrown.
        try {
            String token = FirebaseInstanceId.getInstance().getToken();

            logger.log(Logger.LogLevel.INFO, "FirebaseTokenService got new push token: " + token);
            Localytics.integrate(this.getApplicationContext());
            Localytics.setPushRegistrationId(token);

        } catch (Throwable ex) {
            logger.log(Logger.LogLevel.ERROR, "FirebaseTokenService failed to retrieve push token.", ex);
        }
    }

}
