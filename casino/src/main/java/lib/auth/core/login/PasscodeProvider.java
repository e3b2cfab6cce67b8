/*
 * Handles passcode login and passcode setup, both driven by dialog messages arriving at
 * onEventMessage. Login sends the PIN through loginWithPin. A refused PIN is counted in the user's
 * authentication data, and MAX_ATTEMPTS refusals revert alternative auth and close the dialog as
 * FAILED. Setup fetches the PIN rules first and keeps them in rules to validate each entered PIN.
 * It then registers the confirmed PIN through setupAlternativeAuth. setupDone carries the caller's
 * callback across these asynchronous steps, so a second startSetup before the first finishes
 * replaces it.
 */
package lib.auth.core.login;

import com.calbeza.auth.AuthenticationConstants.AuthMethods;
import com.calbeza.auth.error.Error;
import com.calbeza.auth.login.UIEventMessage_FromDialog;
import com.calbeza.auth.login.UIEventMessage_FromProvider;
import com.calbeza.auth.login.passcode.PasscodeSetupDialogFragment;
import com.calbeza.auth.login.passcode.PasscodeSetupStatus;
import com.calbeza.auth.login.passcode.PasscodeStatus;
import com.calbeza.auth.network.requests.LoginRequest;
import com.calbeza.auth.network.requests.PinValidationRulesRequest;
import com.calbeza.auth.ui.viewcontrollers.AlertDialogFragment;
import com.calbeza.auth.uiEvents.UIEventMessageType;
import com.calbeza.auth.user.UserAuthenticationData;

import android.os.Bundle;

import org.greenrobot.eventbus.Subscribe;

import app.modules.auth.network.responses.LoginResponse;
import core.sdk.auth.model.responses.PinValidationRulesResponse;
import lib.auth.core.AuthStrings;
import lib.auth.core.AuthenticationManager;

/**
 * Passcode login (the PIN and the stored token; MAX_ATTEMPTS wrong PINs send the user back to the
 * password) and passcode setup (the server's PIN rules, then the token for the confirmed PIN).
 */
public class PasscodeProvider {
    /**
     * Refusals allowed before passcode login is turned off; with 3, the third counted refusal ends
     * it.
     */
    public static final int MAX_ATTEMPTS = 3;
    private final AuthenticationManager manager;
    /**
     * Null until the rules request succeeds; while null, every PIN is reported invalid.
     */
    private PinValidationRulesResponse rules;
    private Runnable setupDone;

    public PasscodeProvider(AuthenticationManager manager) {
        this.manager = manager;
    }

    private UserAuthenticationData data() {
        return manager.getUserAuthenticationData();
    }

    public boolean shouldShowInitialLogin() {
        // Only a count of zero shows the initial prompt; after one counted refusal the dialog
        // opens without it.
        return data().getPinEntryAttempts() == 0;
    }

    public int getRemainingAttempts() {
        // For example, one counted refusal leaves 3 - 1 = 2.
        return MAX_ATTEMPTS - data().getPinEntryAttempts();
    }

    public void attemptSetPin(String pin) {
        manager.loginWithPin(pin, AuthMethods.Pin, new LoginRequest.LoginListener() {
            @Override
            public void loginRequestCompletedSuccessfully(LoginResponse response) {
                if (response.isSuccessful()) {
                    manager.onLoginSucceeded(response);
                    // The dialog closes with LOGIN_SUCCESS, and the dismissal handler below then
                    // finishes the login.
                    new UIEventMessage_FromProvider(UIEventMessageType.PASSCODE_DIALOG_DISMISS_REQUEST, PasscodeStatus.LOGIN_SUCCESS);
                } else {
                    wrongPin(response.getFailure());
                }
            }

            @Override
            public void loginRequestDidFail(Error error) {
                // A request that got no answer is not counted as a wrong PIN; the entry is simply
                // cleared for another try.
                new UIEventMessage_FromProvider(UIEventMessageType.PASSCODE_DIALOG_UPDATE, PasscodeStatus.HIDE_SPINNER_AND_CLEAR_PIN);
            }
        });
    }

    /** A refused PIN: counted; the last allowed one (or a token the server no longer takes) ends passcode login. */
    private void wrongPin(Error error) {
        // An error that demands a data reset skips the counter and ends passcode login at once.
        if (error.errorRequiresAuthenticationDataReset()) {
            manager.handleError(error);
            new UIEventMessage_FromProvider(UIEventMessageType.PASSCODE_DIALOG_DISMISS_REQUEST, PasscodeStatus.FAILED);
            return;
        }
        // Example: a count of 2 becomes 3 and reaches MAX_ATTEMPTS, so the failure branch runs. A
        // count of 0 becomes 1, and the dialog clears and shakes for a retry.
        data().setPinEntryAttempts(data().getPinEntryAttempts() + 1);
        if (data().getPinEntryAttempts() >= MAX_ATTEMPTS) {
            manager.handleError(Error.userExceededLoginAttemptsError());
            // Alternative auth is reverted before the dialog closes as FAILED, and that dismissal
            // then shows the disabled alert.
            manager.revertAlternativeAuth();
            new UIEventMessage_FromProvider(UIEventMessageType.PASSCODE_DIALOG_DISMISS_REQUEST, PasscodeStatus.FAILED);
        } else {
            new UIEventMessage_FromProvider(UIEventMessageType.PASSCODE_DIALOG_UPDATE, PasscodeStatus.HIDE_SPINNER_AND_CLEAR_PIN);
            new UIEventMessage_FromProvider(UIEventMessageType.PASSCODE_DIALOG_UPDATE, PasscodeStatus.FOCUS_AND_SHAKE);
        }
    }

    /**
     * Passcode setup: fetches the PIN rules for this session, then shows the setup dialog; done runs (when given) once the passcode is on,
     * or once the setup has failed: the session stays and the alert tells why.
     */
    public void startSetup(Runnable done) {
        // Kept in a field because it is only used at the end, after the rules request and the
        // setup dialog.
        setupDone = done;
        PinValidationRulesRequest request = new PinValidationRulesRequest(manager.baseUrl(), new PinValidationRulesRequest.PinValidationRulesDelegate() {
            @Override
            public void pinValidationRulesRequestCompletedSuccessfully(PinValidationRulesResponse response) {
                rules = response;
                // The setup dialog opens only after rules have arrived, so PIN validation has them
                // from the start.
                manager.present(PasscodeSetupDialogFragment.TAG, null);
            }

            @Override
            public void pinValidationRulesRequestDidFail(Error error) {
                // A failed rules request hands setupDone to the failure handling, and the setup
                // dialog never opens.
                manager.alternativeAuthSetupFailed(AuthStrings.auth_passcode_setup_failed_title, error, setupDone);
            }
        });
        // The rules are requested for the Pin method, with the current standard token.
        request.setParameters(manager.buildParameters(request, AuthenticationManager.values(
                "StandardAuthenticationToken", manager.getStandardAuthenticationToken(), "AuthenticationMethod", AuthMethods.Pin.getLoginType())));
        request.execute();
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_FromDialog message) {
        UIEventMessageType type = message.getUIEventType();
        // A message with no type is ignored here; a switch on a null enum would throw.
        if (type == null) {
            return;
        }
        switch (type) {
            case PASSCODE_DIALOG_DISMISSED:
                switch (PasscodeStatus.getStatus(message.getStatusOrdinal())) {
                    case LOGIN_SUCCESS:
                        manager.finishLogin(false, false);
                        break;
                    case FORGOT_PASSCODE:
                        manager.revertAlternativeAuth();
                        manager.presentStandardLogin();
                        break;
                    case FAILED:
                        // The alert's bundle carries PASSCODE_DIALOG_DISMISSED with DISMISS, the
                        // pair that the DISMISS case below turns into the password login.
                        Bundle result = new Bundle();
                        result.putInt(UIEventMessage_FromProvider.MESSAGE_TYPE_KEY, UIEventMessageType.PASSCODE_DIALOG_DISMISSED.getValue());
                        result.putInt(UIEventMessage_FromProvider.STATUS_KEY, PasscodeStatus.DISMISS.ordinal());
                        manager.present(AlertDialogFragment.TAG, AlertDialogFragment.getBundle(result, AuthStrings.auth_passcode_disabled_title,
                                AuthStrings.auth_passcode_disabled_message, AuthStrings.auth_ok));
                        break;
                    case DISMISS:
                        manager.presentStandardLogin();
                        break;
                    default:
                        // Any other status cancels the login.
                        manager.loginCancelled();
                        break;
                }
                break;
            case PASSCODE_CONFIRMATION_ALERT_RESULT:
                // Counted on every answer; only a yes starts setup, with no callback.
                data().incrementTimesPinOffered();
                if (message.getConfirmation()) {
                    startSetup(null);
                }
                break;
            case PASSCODE_SETUP_DIALOG_PIN_VALIDATE:
                boolean confirm = message.getStatusOrdinal() == PasscodeSetupStatus.CONFIRM.ordinal();
                // The PIN is invalid when rules are missing or reject it. Otherwise a CONFIRM
                // ordinal marks the second entry, which is answered with PIN_VAlID_AND_CONFIRM
                // instead of PIN_VAlID.
                PasscodeSetupStatus result = rules == null || !rules.isValid(message.getPin()) ? PasscodeSetupStatus.PIN_INVALID
                        : confirm ? PasscodeSetupStatus.PIN_VAlID_AND_CONFIRM : PasscodeSetupStatus.PIN_VAlID;
                new UIEventMessage_FromProvider(UIEventMessageType.PASSCODE_SETUP_DIALOG_UPDATE, result);
                break;
            case PASSCODE_SETUP_DIALOG_DISMISSED:
                if (message.getStatusOrdinal() == PasscodeSetupStatus.DID_PASS_CONFIRMATION_WITH_PIN.ordinal()) {
                    // Only a dismissal after a confirmed PIN registers it, with setupDone as both
                    // the success and the failure callback. Any other dismissal does nothing here,
                    // so setupDone does not run for an abandoned setup.
                    manager.setupAlternativeAuth(AuthMethods.Pin, message.getPin(), setupDone, setupDone);
                }
                break;
            default:
                break;
        }
    }
}
