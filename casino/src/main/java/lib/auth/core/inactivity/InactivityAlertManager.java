/*
 * Runs the inactivity countdown as a loop of bus messages handled by the Alerts subscriber. Start,
 * or a return to the foreground, runs the verify step, which asks the server for the remaining
 * seconds. The reply comes back as TIME_DATA_UPDATED, and schedule turns it into a delayed
 * re-check, the alert, or expiry. The running flag is checked by the handlers so that messages and
 * late replies after stop or logout are dropped, and one verify runnable is shared on the
 * main-thread handler. The dialog calls back through the Delegate methods to continue the session,
 * log out, or open the host's inactivity settings.
 */
package lib.auth.core.inactivity;

import android.os.Handler;
import android.os.Looper;

import com.calbeza.auth.alerts.UIEventMessage_Alerts;
import com.calbeza.auth.alerts.inactivity.InactivityAlertDialogFragment;
import com.calbeza.auth.error.Error;
import com.calbeza.auth.network.requests.InactivityContinueSessionRequest;
import com.calbeza.auth.network.requests.LogoutRequest;
import com.calbeza.auth.network.requests.RemainingInactivityTimeRequest;
import com.calbeza.auth.uiEvents.UIEventMessageType;
import com.calbeza.auth.uiEvents.UIEventMessage_PresentationLayer;

import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.modules.auth.network.responses.InactivityContinueSessionResponse;
import core.sdk.auth.model.responses.RemainingInactivityTimeResponse;
import lib.auth.core.AppDependencies;
import lib.auth.core.AuthenticationManager;
import lib.auth.core.ExternalAppConfiguration;

/**
 * The inactivity countdown: asks the server how long the session has left, shows the alert
 * WARNING_SECONDS before the end, and logs out when the time is up. Its steps travel as
 * ALERT_INACTIVITY_* messages on the module's bus.
 */
public class InactivityAlertManager implements InactivityAlertDialogFragment.Delegate {
    public static final int WARNING_SECONDS = 60;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AuthenticationManager manager;
    /**
     * The same instance is posted and removed, so removeCallbacks cancels exactly the pending
     * re-checks. Running it only constructs an ALERT_INACTIVITY_VERIFY_REMAINING_TIME message,
     * which reaches requestRemainingTime through the subscriber below.
     */
    private final Runnable verifyRunnable = () -> new UIEventMessage_Alerts(UIEventMessageType.ALERT_INACTIVITY_VERIFY_REMAINING_TIME);
    private boolean running;
    /**
     * The wall-clock end of the session, set by show and read by getExpiryTime for the dialog.
     */
    private long expiryMillis;

    public InactivityAlertManager(AuthenticationManager manager) {
        this.manager = manager;
    }

    public void start() {
        // Nothing starts when the host disables inactivity alerts or nobody is signed in, so later
        // messages are ignored while running stays false.
        if (manager.getConfiguration().supportsInactivityAlerts() && manager.isAuthenticated()) {
            running = true;
            verifyRunnable.run();
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(verifyRunnable);
        // The close message is sent only when the dialog is on screen.
        if (isShowing()) {
            new UIEventMessage_Alerts(UIEventMessageType.ALERT_CLOSE);
        }
    }

    private boolean isShowing() {
        return AppDependencies.getDep().getPresentationLayer().isShowing(InactivityAlertDialogFragment.TAG);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_Alerts message) {
        // Without this guard, messages already queued before stop or logout would restart the
        // countdown.
        if (!running) {
            return;
        }
        switch (message.getUIEventType()) {
            case ALERT_INACTIVITY_VERIFY_REMAINING_TIME:
                requestRemainingTime();
                break;
            case ALERT_INACTIVITY_TIME_DATA_UPDATED:
                schedule(message.getSecondsUntilExpiry());
                break;
            case ALERT_INACTIVITY_TIME_TO_SHOW:
                show(message.getSecondsUntilExpiry());
                break;
            case ALERT_INACTIVITY_TIME_EXPIRED:
                running = false;
                handler.removeCallbacks(verifyRunnable);
                // The alert is closed before logging out with the inactivity type.
                new UIEventMessage_Alerts(UIEventMessageType.ALERT_CLOSE);
                manager.logout(LogoutRequest.LogoutType.inactivity, null);
                break;
            default:
                break;
        }
    }

    /** Back from the background the alert has closed itself: the time left is asked for again. */
    @Subscribe
    public void onEventMessage(UIEventMessage_PresentationLayer message) {
        if (running && message.getUIEventType() == UIEventMessageType.PRESENTATION_LAYER_APP_BECAME_FOREGROUND) {
            verifyRunnable.run();
        }
    }

    private void requestRemainingTime() {
        // Cancels any pending re-check, so only one timer is live while the request is in flight.
        handler.removeCallbacks(verifyRunnable);
        RemainingInactivityTimeRequest request = new RemainingInactivityTimeRequest(manager.baseUrl(),
                new RemainingInactivityTimeRequest.RemainingInactivityTimeDelegate() {
                    @Override
                    public void remainingInactivityTimeRequestCompletedSuccessfully(RemainingInactivityTimeResponse response) {
                        // A reply that arrives after stop is dropped.
                        if (running) {
                            new UIEventMessage_Alerts(UIEventMessageType.ALERT_INACTIVITY_TIME_DATA_UPDATED, response.getSecondsRemaining());
                        }
                    }

                    @Override
                    public void remainingInactivityTimeRequestDidFail(Error error) {
                        manager.handleError(error);
                        if (running) {
                            // On failure the check is retried after WARNING_SECONDS (60 seconds),
                            // so the countdown does not sit idle.
                            handler.postDelayed(verifyRunnable, WARNING_SECONDS * 1000L);
                        }
                    }
                });
        request.setParameters(manager.buildParameters(request, AuthenticationManager.values()));
        request.execute();
    }

    private void schedule(int secondsRemaining) {
        // For example, 300 seconds left re-checks after 240 seconds, when the alert would be due;
        // 45 seconds shows the alert now with 45; 0 or less ends the session.
        if (secondsRemaining <= 0) {
            new UIEventMessage_Alerts(UIEventMessageType.ALERT_INACTIVITY_TIME_EXPIRED, 0);
        } else if (secondsRemaining <= WARNING_SECONDS) {
            new UIEventMessage_Alerts(UIEventMessageType.ALERT_INACTIVITY_TIME_TO_SHOW, secondsRemaining);
        } else {
            handler.postDelayed(verifyRunnable, (secondsRemaining - WARNING_SECONDS) * 1000L);
        }
    }

    private void show(int secondsRemaining) {
        // For example, 45 seconds left at 14:04:15 gives an expiry of 14:05:00.
        expiryMillis = System.currentTimeMillis() + secondsRemaining * 1000L;
        if (isShowing()) {
            // An alert already on screen is reset rather than presented twice.
            new UIEventMessage_Alerts(UIEventMessageType.ALERT_RESET);
        } else {
            manager.present(InactivityAlertDialogFragment.TAG, null);
        }
        // The server is asked again when the time should be up, so its answer decides between
        // expiry and a new countdown.
        handler.postDelayed(verifyRunnable, secondsRemaining * 1000L);
    }

    /** The time the session will end, e.g. "14:05". */
    public String getExpiryTime() {
        // Reflects the most recent show call, in the device's default locale.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(expiryMillis));
    }

    public InactivityAlertDialogFragment.Delegate getInactivityAlertDelegate() {
        return this;
    }

    @Override
    public void inactivityAlertControllerDidTapStayLoggedIn() {
        InactivityContinueSessionRequest request = new InactivityContinueSessionRequest(manager.baseUrl(),
                new InactivityContinueSessionRequest.InactivityContinueSessionListener() {
                    @Override
                    public void inactivityContinueSessionRequestCompletedSuccessfully(InactivityContinueSessionResponse response) {
                        // Once the server extends the session, the alert closes and the countdown
                        // starts over from the new remaining time.
                        new UIEventMessage_Alerts(UIEventMessageType.ALERT_CLOSE);
                        verifyRunnable.run();
                    }

                    @Override
                    public void inactivityContinueSessionRequestDidFail(Error error) {
                        manager.handleError(error);
                        // The alert stays open and is reset; the re-check posted by show is still
                        // pending.
                        new UIEventMessage_Alerts(UIEventMessageType.ALERT_RESET);
                    }
                });
        request.setParameters(manager.buildParameters(request, AuthenticationManager.values()));
        request.execute();
    }

    @Override
    public void inactivityAlertControllerDidTapLogout() {
        // Stops before logging out so the pending re-check cannot fire against the ended session.
        running = false;
        handler.removeCallbacks(verifyRunnable);
        new UIEventMessage_Alerts(UIEventMessageType.ALERT_CLOSE);
        manager.logout(LogoutRequest.LogoutType.inactivity, null);
    }

    @Override
    public void inactivityAlertControllerDidTapChangeInactivityTime() {
        manager.getConfiguration().openHostLink(ExternalAppConfiguration.HostLink.INACTIVITY_SETTINGS);
    }
}
