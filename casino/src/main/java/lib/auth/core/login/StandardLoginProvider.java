/*
 * Backs the password login dialog. Its getters answer what the dialog shows, such as the stored
 * username and keep-me-logged-in. onEventMessage turns the login click into a credentials request
 * and the dialog's dismissal into the next step. Two fields carry state from the request to the
 * dismissal: keepMeLoggedIn is read at the click and used when finishing the login, and failure
 * holds a request error until the dialog closes with FAILED.
 */
package lib.auth.core.login;

import com.calbeza.auth.error.Error;
import com.calbeza.auth.login.UIEventMessage_FromDialog;
import com.calbeza.auth.login.UIEventMessage_FromProvider;
import com.calbeza.auth.login.standard.StandardLoginStatus;
import com.calbeza.auth.network.requests.LoginRequest;
import com.calbeza.auth.uiEvents.UIEventMessageType;

import org.greenrobot.eventbus.Subscribe;

import app.modules.auth.network.responses.LoginResponse;
import lib.auth.core.AuthenticationManager;
import lib.auth.core.ExternalAppConfiguration;

/** Drives the password login dialog: what it shows, the login request, and what its buttons lead to. */
public class StandardLoginProvider {
    private final AuthenticationManager manager;
    private boolean keepMeLoggedIn;
    private Error failure;

    public StandardLoginProvider(AuthenticationManager manager) {
        this.manager = manager;
    }

    public boolean shouldInsertStoredUsername() {
        // Needs both the remember-username setting and a stored name; a null name never fills the
        // field.
        return manager.getUserAuthenticationData().shouldRememberUsername() && getStoredUsername() != null;
    }

    public String getStoredUsername() {
        return manager.getUserAuthenticationData().getUsername();
    }

    public boolean shouldShowKeepMeLoggedIn() {
        return manager.isKeepMeLoggedInAllowed();
    }

    public boolean shouldSetKeepMeLoggedInCheckbox() {
        // Follows shouldShowKeepMeLoggedIn exactly, so the checkbox is ticked whenever it is
        // shown.
        return shouldShowKeepMeLoggedIn();
    }

    public boolean isKeepMeLoggedInEnabled() {
        return manager.getUserAuthenticationData().isKeepMeLoggedInEnabled();
    }

    public boolean shouldDisplaySimpleLoginDialog() {
        return manager.getConfiguration().shouldDisplaySimpleLoginDialog();
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_FromDialog message) {
        UIEventMessageType type = message.getUIEventType();
        if (type == UIEventMessageType.STANDARD_LOGIN_DIALOG_ACTION
                && message.getStatusOrdinal() == StandardLoginStatus.LOGIN_CLICKED.ordinal()) {
            // Saved at the click; finishLogin reads this saved value when the dialog later closes
            // with LOGIN_SUCCESS.
            keepMeLoggedIn = message.getKeepMeLoggedIn();
            manager.loginWithCredentials(message.getUsername(), message.getPassword(), new LoginRequest.LoginListener() {
                @Override
                public void loginRequestCompletedSuccessfully(LoginResponse response) {
                    if (response.isSuccessful()) {
                        manager.onLoginSucceeded(response);
                        new UIEventMessage_FromProvider(UIEventMessageType.STANDARD_LOGIN_DIALOG_DISMISS_REQUEST, StandardLoginStatus.LOGIN_SUCCESS);
                    } else {
                        // A refusal keeps the dialog open with FAILURE so the user can try again.
                        manager.handleError(response.getFailure());
                        new UIEventMessage_FromProvider(UIEventMessageType.STANDARD_LOGIN_DIALOG_UPDATE, StandardLoginStatus.FAILURE);
                    }
                }

                /** No answer to the login (server unreachable, an HTTP error): not a refusal, so the form closes and the login fails. */
                @Override
                public void loginRequestDidFail(Error error) {
                    failure = error;
                    new UIEventMessage_FromProvider(UIEventMessageType.STANDARD_LOGIN_DIALOG_DISMISS_REQUEST, StandardLoginStatus.FAILED);
                }
            });
        } else if (type == UIEventMessageType.STANDARD_LOGIN_DIALOG_DISMISSED) {
            switch (StandardLoginStatus.getStatus(message.getStatusOrdinal())) {
                case LOGIN_SUCCESS:
                    // Uses the keep-me-logged-in choice saved when login was clicked.
                    manager.finishLogin(true, keepMeLoggedIn);
                    break;
                case JOIN_CLICKED:
                    // Join and lost-login both cancel the login before opening the host page.
                    manager.loginCancelled();
                    manager.getConfiguration().openHostLink(ExternalAppConfiguration.HostLink.JOIN);
                    break;
                case FAILED:
                    // failure is the error saved by loginRequestDidFail, and that is the only
                    // place it is set.
                    manager.loginFailed(failure);
                    break;
                case LOST_LOGIN_CLICKED:
                    manager.loginCancelled();
                    manager.getConfiguration().openHostLink(ExternalAppConfiguration.HostLink.LOST_LOGIN);
                    break;
                default:
                    manager.loginCancelled();
                    break;
            }
        }
    }
}
