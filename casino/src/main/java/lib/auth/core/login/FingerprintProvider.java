/*
 * Runs fingerprint login and setup on top of the system FingerprintManager. onResume starts the
 * sensor with a fresh CancellationSignal, and onPause or a match cancels it. The signal field also
 * serves as the is-listening flag, so it has to be nulled whenever listening ends. A match reads
 * the stored generated secret and logs in with it as the Fingerprint method, and each outcome
 * becomes a FINGERPRINT_DIALOG_* message for the dialog. The dialog's dismissal message then
 * decides whether to finish the login, cancel it or fall back to the password login, and
 * failedOnce ties a failed touch to that fallback.
 */
package lib.auth.core.login;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;

import com.calbeza.auth.AuthenticationConstants.AuthMethods;
import com.calbeza.auth.error.Error;
import com.calbeza.auth.login.UIEventMessage_FromDialog;
import com.calbeza.auth.login.UIEventMessage_FromProvider;
import com.calbeza.auth.login.fingerprint.FingerprintStatus;
import com.calbeza.auth.network.requests.LoginRequest;
import com.calbeza.auth.ui.viewcontrollers.AlertImageDialogFragment;
import com.calbeza.auth.uiEvents.UIEventMessageType;

import org.greenrobot.eventbus.Subscribe;

import java.security.SecureRandom;

import app.modules.auth.network.responses.LoginResponse;
import app.shared.component.DrawableIds;
import lib.auth.core.AuthStrings;
import lib.auth.core.AuthenticationManager;

/**
 * Fingerprint login: the sensor listens while the dialog is resumed; a match unlocks the secret
 * stored at setup (encrypted with the device key) and logs in with it. Setup makes that secret.
 */
public class FingerprintProvider {
    private final AuthenticationManager manager;
    private final Context context;
    private CancellationSignal cancellationSignal;
    /**
     * Set by any touch that does not match and cleared only by reset(). Once set, the initial
     * prompt is skipped, and cancelling the dialog leads to the password login instead of a
     * cancelled login.
     */
    private boolean failedOnce;

    private final FingerprintManager.AuthenticationCallback sensorCallback = new FingerprintManager.AuthenticationCallback() {
        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            // The sensor stops before the login request runs, so no further touches are reported
            // while the stored secret is in use.
            stopListening();
            loginWithStoredSecret();
        }

        @Override
        public void onAuthenticationFailed() {
            // A touch that did not match leaves the sensor listening; only the flag and the
            // dialog's status change.
            failedOnce = true;
            new UIEventMessage_FromProvider(UIEventMessageType.FINGERPRINT_DIALOG_UPDATE, FingerprintStatus.AUTH_FAILED);
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            // CANCELED is the error our own cancel() produces, and stopListening has already
            // cleared the field by then. Clearing it here could drop a newer signal made by a
            // later onResume. Any other error means the sensor has stopped, so the field is
            // cleared and the next onResume can listen again.
            if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                cancellationSignal = null;
            }
            // Both kinds of lockout close the dialog with ERROR_LOCKOUT. Other errors leave it
            // open but no longer listening.
            if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT || errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT) {
                new UIEventMessage_FromProvider(UIEventMessageType.FINGERPRINT_DIALOG_DISMISS_REQUEST, FingerprintStatus.ERROR_LOCKOUT);
            }
        }
    };

    public FingerprintProvider(AuthenticationManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    /**
     * getSystemService can return null when the platform has no fingerprint service, and
     * isSensorAvailable checks for that.
     */
    private FingerprintManager fingerprintManager() {
        return context.getSystemService(FingerprintManager.class);
    }

    /** A sensor with at least one enrolled finger. */
    public boolean isSensorAvailable() {
        FingerprintManager fingerprintManager = fingerprintManager();
        return fingerprintManager != null && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }

    /** A new login attempt starts with the first prompt. */
    public void reset() {
        failedOnce = false;
    }

    public boolean shouldShowInitialLogin() {
        return !failedOnce;
    }

    public void onResume() {
        // A non-null signal means a listen is already running, so repeated resumes never start a
        // second authenticate call. No hardware or no enrolled finger means no listening at all.
        if (cancellationSignal == null && isSensorAvailable()) {
            cancellationSignal = new CancellationSignal();
            // No CryptoObject is passed, so a match carries no key. The login uses the secret that
            // loginWithStoredSecret reads afterwards.
            fingerprintManager().authenticate(null, cancellationSignal, 0, sensorCallback, null);
        }
    }

    public void onPause() {
        stopListening();
    }

    private void stopListening() {
        // Does nothing when not listening. Cancelling makes the platform report CANCELED, which
        // the callback above leaves alone.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    private void loginWithStoredSecret() {
        StringBuffer secret = manager.getUserAuthenticationData().getGeneratedPin();
        // Without a stored secret fingerprint login cannot proceed, so the stored authentication
        // data is reset and the dialog closes with NOT_AVAILABLE.
        if (secret == null) {
            manager.getUserAuthenticationData().resetAuthenticationData();
            new UIEventMessage_FromProvider(UIEventMessageType.FINGERPRINT_DIALOG_DISMISS_REQUEST, FingerprintStatus.NOT_AVAILABLE);
            return;
        }
        manager.loginWithPin(secret.toString(), AuthMethods.Fingerprint, new LoginRequest.LoginListener() {
            @Override
            public void loginRequestCompletedSuccessfully(LoginResponse response) {
                // A reply that arrived but refused the secret takes the same path as a request
                // that failed.
                if (response.isSuccessful()) {
                    manager.onLoginSucceeded(response);
                    new UIEventMessage_FromProvider(UIEventMessageType.FINGERPRINT_DIALOG_UPDATE, FingerprintStatus.AUTH_SUCCEEDED);
                } else {
                    loginRequestDidFail(response.getFailure());
                }
            }

            @Override
            public void loginRequestDidFail(Error error) {
                manager.handleError(error);
                new UIEventMessage_FromProvider(UIEventMessageType.FINGERPRINT_DIALOG_DISMISS_REQUEST, FingerprintStatus.UNSUCCESSFUL);
            }
        });
    }

    /** Fingerprint setup: a random secret, kept encrypted on the device, gets its own server token; then done runs (when given), or once the setup has failed. */
    public void startSetup(Runnable done) {
        // The 24 random bytes become 48 lowercase hex characters, two per byte. For example, byte
        // -1 formats as ff, because %x on a byte adds 256 to negative values.
        byte[] bytes = new byte[24];
        new SecureRandom().nextBytes(bytes);
        StringBuilder secret = new StringBuilder();
        for (byte b : bytes) {
            secret.append(String.format("%02x", b));
        }
        // setupAlternativeAuth gets the server token for the secret. On success the confirmation
        // alert is shown before done runs; done is also passed as the failure callback.
        manager.setupAlternativeAuth(AuthMethods.Fingerprint, secret.toString(), () -> {
            manager.present(AlertImageDialogFragment.TAG,
                    AlertImageDialogFragment.getBundle(new Bundle(), DrawableIds.auth_fingerprint_icon, AuthStrings.auth_fingerprint_on, AuthStrings.auth_ok));
            if (done != null) done.run();
        }, done);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_FromDialog message) {
        UIEventMessageType type = message.getUIEventType();
        if (type == UIEventMessageType.FINGERPRINT_DIALOG_DISMISSED) {
            stopListening();
            // Dismissal always stops the sensor. AUTH_SUCCEEDED finishes the login, and a cancel
            // before any failed touch cancels it. Every other status, including a cancel after a
            // failed touch, falls back to the password login.
            FingerprintStatus status = FingerprintStatus.getStatus(message.getStatusOrdinal());
            if (status == FingerprintStatus.AUTH_SUCCEEDED) {
                manager.finishLogin(false, false);
            } else if (status == FingerprintStatus.CANCEL && !failedOnce) {
                manager.loginCancelled();
            } else {
                manager.presentStandardLogin();
            }
        } else if (type == UIEventMessageType.FINGERPRINT_CONFIRMATION_ALERT_RESULT) {
            // Counted whether or not the user accepts; only acceptance starts setup, with no done
            // callback.
            manager.getUserAuthenticationData().incrementTimesTouchOffered();
            if (message.getConfirmation()) {
                startSetup(null);
            }
        }
    }
}
