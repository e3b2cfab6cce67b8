/*
 * The auth module's central controller, one per AppDependencies holder. It owns the session's
 * User, the password-login token and the allowed login methods, and listens on the module's bus
 * for AUTHENTICATE messages. authenticate queues callers in pending and starts a single login,
 * choosing among the token, the passcode dialog, the fingerprint dialog and the password dialog.
 * The dialogs and requests report back through onLoginSucceeded, finishLogin, loginCancelled or
 * loginFailed, and complete empties the queue. finishLogin loads the session, tells the
 * SessionListeners and starts the reality-check and inactivity managers; endSession undoes this.
 * Every request body comes from buildParameters.
 */
package lib.auth.core;

import android.os.Bundle;

import com.calbeza.auth.AuthenticationConstants.AuthMethods;
import com.calbeza.auth.error.Error;
import com.calbeza.auth.login.UIEventMessage_FromProvider;
import com.calbeza.auth.login.fingerprint.FingerprintDialogFragment;
import com.calbeza.auth.login.passcode.PasscodeDialogFragment;
import com.calbeza.auth.login.standard.StandardLoginDialogFragment;
import com.calbeza.auth.network.requests.AlternativeAuthSetupRequest;
import com.calbeza.auth.network.requests.AuthenticationMethodsRequest;
import com.calbeza.auth.network.requests.LoginRequest;
import com.calbeza.auth.network.requests.LogoutRequest;
import com.calbeza.auth.network.requests.RevertAuthTokenRequest;
import com.calbeza.auth.network.requests.SessionAuthenticationStateRequest;
import com.calbeza.auth.network.requests.SessionRequest;
import com.calbeza.auth.ui.viewcontrollers.AlertDialogFragment;
import com.calbeza.auth.ui.viewcontrollers.BaseWebViewFragment;
import com.calbeza.auth.ui.viewcontrollers.ConfirmationDialogFragment;
import com.calbeza.auth.ui.viewcontrollers.SecondaryAuthWebViewFragment;
import com.calbeza.auth.uiEvents.UIEventMessageType;
import com.calbeza.auth.uiEvents.UIEventMessage_Authentication;
import com.calbeza.auth.uiEvents.UIEventMessage_PresentationLayerDialog;
import com.calbeza.auth.user.User;
import com.calbeza.auth.user.UserAuthenticationData;

import org.greenrobot.eventbus.Subscribe;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.modules.auth.network.responses.AlternativeAuthSetupResponse;
import app.modules.auth.network.responses.AuthenticationMethodsResponse;
import app.modules.auth.network.responses.LoginResponse;
import app.modules.auth.requests.RequestParameters;
import core.sdk.auth.model.responses.AuthenticationStateResponse;
import core.sdk.auth.model.responses.SessionDataResponse;
import core.sdk.auth.session.SessionManager;
import lib.auth.core.callback.AuthOps;

/**
 * The auth module's core: owns the session's User and its stored authentication data, picks the
 * login method (keep-me-logged-in token, passcode, fingerprint or password), runs the requests to
 * the sign-in server, applies the server-driven resets, and ends sessions.
 */
public class AuthenticationManager {
    /** Told when a session starts or ends. */
    public interface SessionListener {
        void sessionStarted(User user);

        void sessionEnded(LogoutRequest.LogoutType reason);
    }

    private final ExternalAppConfiguration configuration;
    private final User user = new User();
    /**
     * Callers waiting on the login in progress. complete copies and clears the list before calling
     * them, so a callback that calls authenticate again queues for a new login, not this one.
     */
    private final List<AuthOps.CompletionCallback> pending = new ArrayList<>();
    private final List<SessionListener> sessionListeners = new ArrayList<>();
    /**
     * Null until fetched. Until then the three is…Allowed checks read false, and
     * presentStandardLogin fetches it before opening the dialog.
     */
    private AuthenticationMethodsResponse authenticationMethods;
    /**
     * Set only by a Standard (password) login and cleared by endSession. setupAlternativeAuth
     * sends it, so a session opened any other way sends none.
     */
    private String standardAuthenticationToken;
    /**
     * A URL the server sent for an extra identity check. finishLogin shows it once, then clears
     * it.
     */
    private String secondaryAuthUrl;
    /**
     * Stops a second authenticate from starting another login while one is running. Only complete
     * clears it.
     */
    private boolean loginInProgress;

    public AuthenticationManager(ExternalAppConfiguration configuration) {
        this.configuration = configuration;
    }

    public User getUser() {
        return user;
    }

    public UserAuthenticationData getUserAuthenticationData() {
        return user.getUserAuthenticationData();
    }

    public ExternalAppConfiguration getConfiguration() {
        return configuration;
    }

    public void addSessionListener(SessionListener listener) {
        sessionListeners.add(listener);
    }

    public boolean isAuthenticated() {
        return getUserAuthenticationData().isAuthenticated();
    }

    public boolean isPasscodeAuthAllowed() {
        return authenticationMethods != null && authenticationMethods.isPasscodeAuthAllowed();
    }

    public boolean isFingerprintAuthAllowed() {
        return authenticationMethods != null && authenticationMethods.isFingerprintAuthAllowed();
    }

    public boolean isKeepMeLoggedInAllowed() {
        return authenticationMethods != null && authenticationMethods.isKeepMeLoggedInAllowed();
    }

    // ---------------------------------------------------------------- login

    @Subscribe
    public void onEventMessage(UIEventMessage_Authentication message) {
        // Other message types arriving on this subscription are ignored.
        if (message.getUIEventType() == UIEventMessageType.AUTHENTICATE) {
            authenticate(message.getCallback());
        }
    }

    /** Logs the user in (or answers at once when already logged in); the callback gets the outcome. */
    public void authenticate(AuthOps.CompletionCallback callback) {
        // When already logged in, the caller is answered at once with the user and no error, and
        // the queue is left untouched.
        if (isAuthenticated()) {
            if (callback != null) {
                callback.onComplete(user, null);
            }
            return;
        }
        if (callback != null) {
            pending.add(callback);
        }
        // Only the first caller starts a login; later callers just wait in pending. Example: two
        // screens call authenticate before anyone is logged in; one login starts, and both
        // callbacks get the same outcome.
        if (!loginInProgress) {
            loginInProgress = true;
            startLogin();
        }
    }

    /** A silent login with the keep-me-logged-in token, when that is enabled; otherwise no login. */
    public void authenticateSilently(AuthOps.CompletionCallback callback) {
        // callback is called directly here, so it cannot be null. With keep-me-logged-in off, the
        // callback gets the user and no error even though nobody is logged in, so a reply without
        // an error does not by itself mean a session is open.
        if (isAuthenticated() || !getUserAuthenticationData().isKeepMeLoggedInEnabled()) {
            callback.onComplete(user, null);
        } else {
            authenticate(callback);
        }
    }

    private void startLogin() {
        UserAuthenticationData data = getUserAuthenticationData();
        // Order of preference: the keep-me-logged-in token, then the passcode, then the
        // fingerprint (only when a sensor is available), then the password.
        if (data.isKeepMeLoggedInEnabled()) {
            tokenLogin();
        } else if (data.passcodeIsEnabled()) {
            present(PasscodeDialogFragment.TAG, null);
        } else if (data.fingerprintIsEnabled() && AppDependencies.getDep().getFingerprintProvider().isSensorAvailable()) {
            AppDependencies.getDep().getFingerprintProvider().reset();
            present(FingerprintDialogFragment.TAG, null);
        } else {
            presentStandardLogin();
        }
    }

    /** The password dialog, once the allowed methods (which decide its keep-me-logged-in box) are known. */
    public void presentStandardLogin() {
        if (authenticationMethods == null) {
            // The dialog opens once the methods request has ended, whether it succeeded or failed,
            // because the failure path runs the same Runnable.
            fetchAuthenticationMethods(() -> present(StandardLoginDialogFragment.TAG, null));
        } else {
            present(StandardLoginDialogFragment.TAG, null);
        }
    }

    private void tokenLogin() {
        LoginRequest.TokenLoginParameters parameters = new LoginRequest.TokenLoginParameters();
        // Only the names that the request type lists are sent. Values given here take precedence
        // over the configuration's fixed values.
        parameters.setParameters(buildParameters(parameters, values("AuthenticationToken", getUserAuthenticationData().getAuthToken(),
                "AuthenticationMethod", AuthMethods.AutoLogin.getLoginType())));
        new LoginRequest().init(baseUrl(), parameters, AuthMethods.AutoLogin.getLoginType(), new LoginRequest.LoginListener() {
            @Override
            public void loginRequestCompletedSuccessfully(LoginResponse response) {
                // A reply can arrive yet report a failed login. In that case the stored data is
                // reset by the failure's code and the password dialog opens. loginInProgress stays
                // set, so pending callers wait on that dialog.
                if (response.isSuccessful()) {
                    onLoginSucceeded(response);
                    // A token login neither offers an alternative login nor sets up a new token.
                    finishLogin(false, false);
                } else {
                    handleError(response.getFailure());
                    getUserAuthenticationData().resetAuthenticationData(response.getFailure().getErrorCode());
                    presentStandardLogin();
                }
            }

            @Override
            public void loginRequestDidFail(Error error) {
                // A request that fails outright ends the login with the error for every waiting
                // caller.
                loginFailed(error);
            }
        }).execute();
    }

    /**
     * Unlike tokenLogin, nothing here updates the session or completes pending callers. That is
     * left to whatever the listener does with the reply.
     */
    public void loginWithCredentials(String username, String password, LoginRequest.LoginListener listener) {
        LoginRequest.CredentialsLoginParameters parameters = new LoginRequest.CredentialsLoginParameters();
        parameters.setParameters(buildParameters(parameters, values("txtUsername", username, "txtPassword", password,
                "AuthenticationMethod", AuthMethods.Standard.getLoginType())));
        new LoginRequest().init(baseUrl(), parameters, AuthMethods.Standard.getLoginType(), listener).execute();
    }

    /** A login with a PIN, or with the fingerprint's stored secret in its place. */
    public void loginWithPin(String pin, AuthMethods method, LoginRequest.LoginListener listener) {
        LoginRequest.PinLoginParameters parameters = new LoginRequest.PinLoginParameters();
        // The stored token travels with the PIN. When no token is stored, values drops the entry
        // and the parameter is left out.
        parameters.setParameters(buildParameters(parameters, values("pin", pin,
                "AuthenticationToken", getUserAuthenticationData().getAuthToken(), "AuthenticationMethod", method.getLoginType())));
        new LoginRequest().init(baseUrl(), parameters, method.getLoginType(), listener).execute();
    }

    /** The server accepted a login: the user is authenticated from now on. */
    public void onLoginSucceeded(LoginResponse response) {
        UserAuthenticationData data = getUserAuthenticationData();
        // Only a password login's token is kept; setupAlternativeAuth sends it later.
        if (response.getAuthMethod() == AuthMethods.Standard) {
            standardAuthenticationToken = response.getStandardAuthenticationToken();
        }
        secondaryAuthUrl = response.getSecondaryAuthUrl();
        user.setUsername(response.getUsername());
        user.setAuthenticated(true);
        user.setLoggedInTime(new Date());
        data.setUsername(response.getUsername());
        // A successful login clears the count of wrong PIN entries.
        data.setPinEntryAttempts(0);
        data.setAuthenticated(true);
    }

    /**
     * After the login dialog has gone (and any identity check the server asked for), or at start
     * for a session the server still holds: loads the session's data, completes the callers, starts the
     * session's checks, then sets up keep-me-logged-in or offers a passcode or fingerprint login.
     */
    public void finishLogin(final boolean offerAlternativeAuth, final boolean keepMeLoggedIn) {
        // With an identity-check URL pending, finishLogin runs twice. The first pass shows the
        // page and stores itself as the page's completion; the second runs from that completion
        // with the URL already cleared.
        if (secondaryAuthUrl != null) {
            // The server's identity check comes first; the page's end (or back) goes on from here.
            BaseWebViewFragment.completion = () -> finishLogin(offerAlternativeAuth, keepMeLoggedIn);
            present(SecondaryAuthWebViewFragment.TAG, BaseWebViewFragment.getBundle(secondaryAuthUrl));
            // Cleared once the page is presented, so that the second pass takes the normal path
            // instead of showing the page again.
            secondaryAuthUrl = null;
            return;
        }
        new UIEventMessage_Authentication(UIEventMessageType.AUTH_SESSION_REQUEST_STARTED);
        refreshSession((sessionUser, error) -> {
            new UIEventMessage_Authentication(UIEventMessageType.AUTH_SESSION_REQUEST_FINISHED, error);
            if (error != null) {
                // No session data: the login fails, and its session ends here too.
                if (isAuthenticated()) endSession(LogoutRequest.LogoutType.unauthenticated);
                // Waiting callers get no user, together with the error.
                complete(null, error);
                return;
            }
            // Callers are completed before the listeners are told and before the managers start.
            complete(user, null);
            // Loops over a copy, so a listener can add listeners while it is being told.
            for (SessionListener listener : new ArrayList<>(sessionListeners)) {
                listener.sessionStarted(user);
            }
            AppDependencies.getDep().getRealityChecksManager().start();
            AppDependencies.getDep().getInactivityAlertManager().start();
            // Keep-me-logged-in takes precedence over the passcode and fingerprint offer. Its
            // secret is a fresh random UUID, and done and failed are null, so nothing runs
            // afterwards.
            if (keepMeLoggedIn && isKeepMeLoggedInAllowed()) {
                setupAlternativeAuth(AuthMethods.AutoLogin, UUID.randomUUID().toString(), null, null);
            } else if (offerAlternativeAuth) {
                offerAlternativeAuth();
            }
        });
    }

    public void loginCancelled() {
        // A cancel completes the waiting callers with the not-logged-in user and no error, the
        // same shape as a success. Only the user's authenticated state tells the two apart.
        complete(user, null);
    }

    public void loginFailed(Error error) {
        handleError(error);
        complete(null, error);
    }

    private void complete(User result, Error error) {
        loginInProgress = false;
        List<AuthOps.CompletionCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (AuthOps.CompletionCallback callback : callbacks) {
            callback.onComplete(result, error);
        }
    }

    /**
     * The server-driven resets: a session the server no longer knows ends here too, the stored
     * data is wiped (code 2 keeps the device and token), and the allowed methods are fetched again.
     */
    public void handleError(Error error) {
        // A null error does nothing, so any request's outcome can be passed here.
        if (error == null) {
            return;
        }
        if (error.errorRequiresAuthenticationDataReset()) {
            // The session ends before the data is wiped, so SessionListeners still hear
            // sessionEnded.
            if (isAuthenticated()) {
                endSession(LogoutRequest.LogoutType.unauthenticated);
            }
            getUserAuthenticationData().resetAuthenticationData(error.getErrorCode());
        }
        if (error.errorRequiresAuthenticationMethodsUpdate()) {
            // Refetched with no follow-up action.
            fetchAuthenticationMethods();
        }
    }

    // ---------------------------------------------------------------- alternative logins

    private void offerAlternativeAuth() {
        UserAuthenticationData data = getUserAuthenticationData();
        // The fingerprint is offered first, and the passcode only when no fingerprint offer is
        // made. Neither is offered when it is already enabled, when the stored data says not to
        // offer it, or when the server does not allow it.
        if (isFingerprintAuthAllowed() && data.shouldOfferTouchAuth() && !data.fingerprintIsEnabled()
                && AppDependencies.getDep().getFingerprintProvider().isSensorAvailable()) {
            // The dialog's answer comes back as the event type stored in the result bundle, to
            // whoever subscribes to that type.
            presentConfirmation(UIEventMessageType.FINGERPRINT_CONFIRMATION_ALERT_RESULT, AuthStrings.auth_fingerprint_offer_title,
                    AuthStrings.auth_fingerprint_offer_message);
        } else if (isPasscodeAuthAllowed() && data.shouldOfferPinAuth() && !data.passcodeIsEnabled()) {
            presentConfirmation(UIEventMessageType.PASSCODE_CONFIRMATION_ALERT_RESULT, AuthStrings.auth_passcode_offer_title,
                    AuthStrings.auth_passcode_offer_message);
        }
    }

    /** Asks the server for a token that logs in with the given PIN or secret, and stores it; then done runs, or failed once a passcode or fingerprint setup has failed. */
    public void setupAlternativeAuth(final AuthMethods method, final String secret, final Runnable done, final Runnable failed) {
        final AlternativeAuthSetupRequest request = new AlternativeAuthSetupRequest(baseUrl(), secret,
                new AlternativeAuthSetupRequest.AlternativeAuthSetupListener() {
                    @Override
                    public void alternativeAuthSetupRequestCompleted(AlternativeAuthSetupResponse response) {
                        // Stores the new token together with its method and secret, then clears
                        // the wrong-PIN count.
                        getUserAuthenticationData().handleAuthSetupResponse(response.getToken(), response.getTokenExpiry(), method, secret);
                        getUserAuthenticationData().setPinEntryAttempts(0);
                        if (done != null) {
                            done.run();
                        }
                    }

                    @Override
                    public void alternativeAuthSetupRequestDidFail(Error error) {
                        // Keep-me-logged-in's setup takes the server's resets; a refused passcode or fingerprint setup keeps the session and says why.
                        if (method == AuthMethods.AutoLogin) {
                            handleError(error);
                        } else {
                            alternativeAuthSetupFailed(method == AuthMethods.Fingerprint ? AuthStrings.auth_fingerprint_setup_failed_title
                                    : AuthStrings.auth_passcode_setup_failed_title, error, failed);
                        }
                    }
                });
        // The secret goes under "pin" even when it is a UUID or a fingerprint secret. A null
        // password-login token is dropped by values.
        request.setParameters(buildParameters(request, values("pin", secret, "StandardAuthenticationToken", standardAuthenticationToken,
                "AuthenticationMethod", method.getLoginType())));
        request.execute();
    }

    /**
     * A passcode or fingerprint setup refused (a session opened by a passcode or fingerprint login, or kept from before a restart, has no
     * StandardAuthenticationToken) or unanswered: the session stays, the alert tells why, then done runs (when given) so the switch redraws off.
     */
    public void alternativeAuthSetupFailed(int title, Error error, Runnable done) {
        // An error that requires a data reset selects the needs-password text; any other error
        // selects the try-again text. The title comes from the caller. error must not be null
        // here.
        present(AlertDialogFragment.TAG, AlertDialogFragment.getBundle(new Bundle(), title,
                error.errorRequiresAuthenticationDataReset() ? AuthStrings.auth_passcode_setup_needs_password : AuthStrings.auth_Please_try_again, AuthStrings.auth_ok));
        // done runs right after the alert is presented, not when it is dismissed.
        if (done != null) done.run();
    }

    /** Turns the alternative login off: the server forgets the token and so does the device; the session stays. */
    public void revertAlternativeAuth() {
        final UserAuthenticationData data = getUserAuthenticationData();
        // The server is told only when a token exists. The device copy is cleared in every case,
        // without waiting for the server's reply.
        if (data.getAuthToken() != null) {
            RevertAuthTokenRequest request = new RevertAuthTokenRequest(baseUrl(), new RevertAuthTokenRequest.RevertAuthTokenDelegate() {
                @Override
                public void revertAuthTokenRequestCompletedSuccessfully(RevertAuthTokenRequest request) { }

                @Override
                public void revertAuthTokenRequestDidFail(Error error) {
                    handleError(error);
                }
            });
            request.setParameters(buildParameters(request, values("AuthenticationToken", data.getAuthToken())));
            request.execute();
        }
        data.setAlternativeToken(false);
        data.setAuthToken(null);
        data.setAuthTokenExpiry(null);
        // The state returns to Standard and the offer count is reset, so an alternative login may
        // be offered again after a later password login.
        data.setCurrentState(UserAuthenticationData.UserAuthenticationState.Standard);
        data.setGeneratedPin(null);
        data.setPinEntryAttempts(0);
        data.resetAlternativeAuthOfferedCount();
        data.getCookieStorage().removeAAATCookie();
    }

    public String getStandardAuthenticationToken() {
        return standardAuthenticationToken;
    }

    public void fetchAuthenticationMethods() {
        fetchAuthenticationMethods(null);
    }

    /** Asks the server which alternative logins it allows; then runs afterwards, whatever the reply. */
    private void fetchAuthenticationMethods(final Runnable then) {
        AuthenticationMethodsRequest request = new AuthenticationMethodsRequest(baseUrl(), new AuthenticationMethodsRequest.AuthenticationMethodsListener() {
            @Override
            public void authenticationMethodsRequestCompletedSuccessfully(AuthenticationMethodsResponse response) {
                // On success the reply is stored, then the failure callback is reused with null
                // just to run then. Either path runs it once.
                authenticationMethods = response;
                authenticationMethodsRequestDidFail(null);
            }

            @Override
            public void authenticationMethodsRequestDidFail(Error error) {
                if (then != null) {
                    then.run();
                }
            }
        });
        // CountryCode is set only after a session load; before that it is null and left out. The
        // user agent is the platform's http.agent system property.
        request.setParameters(buildParameters(request, values("CountryCode", user.getCountryCode(), "UserAgent", System.getProperty("http.agent"))));
        request.execute();
    }

    // ---------------------------------------------------------------- session

    /** Loads the session's data into the User. */
    public void refreshSession(final SessionManager.Completion completion) {
        SessionRequest request = new SessionRequest(baseUrl(), new SessionRequest.SessionDelegate() {
            @Override
            public void sessionRequestCompletedSuccessfully(SessionDataResponse response, SessionManager.Completion completion) {
                // The reply is copied into the shared User before the completion runs, so the
                // completion sees the new values.
                response.fill(user);
                completion.onComplete(user, null);
            }

            @Override
            public void sessionRequestDidFail(Error error, SessionManager.Completion completion) {
                handleError(error);
                // On failure the completion still gets the User, not null, plus the error.
                // finishLogin decides by the error alone.
                completion.onComplete(user, error);
            }
        }, completion);
        // Nothing is given here: every parameter comes from the configuration, apart from
        // DeviceID.
        request.setParameters(buildParameters(request, values()));
        request.execute();
    }

    /** At start: a session the device remembers but the server has ended is closed here too; one it still holds goes on as after a login. */
    public void verifyAuthenticationState() {
        // Only a session the device remembers is checked; without one, no request is sent.
        if (!isAuthenticated()) {
            return;
        }
        new SessionAuthenticationStateRequest(baseUrl(), new SessionAuthenticationStateRequest.SessionAuthenticationStateDelegate() {
            @Override
            public void requestCompletedSuccessfully(AuthenticationStateResponse response) {
                if (!response.isAuthenticated()) {
                    // Ended as sessionExpired rather than unauthenticated, so listeners can tell
                    // the two apart.
                    endSession(LogoutRequest.LogoutType.sessionExpired);
                } else {
                    // A live session resumes just as after a token login: session load, listeners,
                    // checks, and no alternative-login offer.
                    finishLogin(false, false);
                }
            }

            @Override
            public void requestDidFail(Error error) {
                // A failed check keeps the stored session unless the error demands a reset.
                handleError(error);
            }
        }).execute();
    }

    /** Ends the session on the server, then here; the callback hears whether the server agreed. */
    public void logout(final LogoutRequest.LogoutType type, final LogoutRequest.LogoutListener listener) {
        new LogoutRequest(baseUrl(), new LogoutRequest.LogoutListener() {
            @Override
            public void logoutRequestCompletedSuccessfully(LogoutRequest logoutRequest) {
                // The local session ends whether or not the server confirmed the logout; only the
                // caller's listener hears which happened.
                endSession(type);
                if (listener != null) {
                    listener.logoutRequestCompletedSuccessfully(logoutRequest);
                }
            }

            @Override
            public void logoutRequestDidFail(Error error) {
                endSession(type);
                handleError(error);
                if (listener != null) {
                    listener.logoutRequestDidFail(error);
                }
            }
        }, type).execute();
    }

    /** Forgets the session here: the user, the session cookies and the session's checks. */
    public void endSession(LogoutRequest.LogoutType reason) {
        // Read before the reset, so listeners are told only when a session was actually open. The
        // cleanup below runs on every call.
        boolean wasAuthenticated = isAuthenticated();
        user.reset();
        user.setAuthenticated(false);
        standardAuthenticationToken = null;
        AppDependencies.getDep().getRealityChecksManager().stop();
        AppDependencies.getDep().getInactivityAlertManager().stop();
        // LoggedOutEvent is posted on every call, even when no session was open.
        AppDependencies.getDep().internalEventBusPost(new LoggedOutEvent());
        if (wasAuthenticated) {
            for (SessionListener listener : new ArrayList<>(sessionListeners)) {
                listener.sessionEnded(reason);
            }
        }
    }

    // ---------------------------------------------------------------- helpers

    public String baseUrl() {
        String url = configuration.getAuthenticationBaseURL();
        // Never returns null: a missing base URL becomes the empty string.
        return url == null ? "" : url;
    }

    public void present(String fragmentTag, Bundle arguments) {
        AppDependencies.getDep().getPresentationLayer().present(
                new UIEventMessage_PresentationLayerDialog(UIEventMessageType.GENERIC_DIALOG_PRESENT, arguments, fragmentTag));
    }

    private void presentConfirmation(UIEventMessageType resultType, int title, int message) {
        Bundle result = new Bundle();
        // The result bundle records which event type the confirmation answers with.
        result.putInt(UIEventMessage_FromProvider.MESSAGE_TYPE_KEY, resultType.getValue());
        present(ConfirmationDialogFragment.TAG, ConfirmationDialogFragment.getBundle(result, title, message,
                AuthStrings.auth_yes, AuthStrings.auth_not_now, ConfirmationDialogFragment.NOT_USED));
    }

    /** Name/value pairs for buildParameters (null values are left out). */
    public static Map<String, String> values(String... namesAndValues) {
        Map<String, String> map = new HashMap<>();
        // Walks the arguments in name/value pairs, and a trailing name without a value is ignored.
        // Example: values("a","1","b",null,"c") gives {a=1}, because b's value is null and c has
        // no value.
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            if (namesAndValues[i + 1] != null) {
                map.put(namesAndValues[i], namesAndValues[i + 1]);
            }
        }
        return map;
    }

    /**
     * The "name=value&..." string of the parameters the request names: each value comes from the
     * given ones, else from the app's fixed values, and DeviceID from this device.
     */
    public String buildParameters(RequestParameters request, Map<String, String> given) {
        Map<String, String> fixed = configuration.getAuthenticationParameters() != null
                ? configuration.getAuthenticationParameters() : new HashMap<>();
        StringBuilder text = new StringBuilder();
        // Names come in the order the request adds them to the LinkedHashSet, so the text keeps
        // that order and never repeats a name.
        for (String name : request.getParameterNames(new LinkedHashSet<>())) {
            // A given key takes precedence over the fixed value, even when its value is null.
            // Example: given {pin=1234}, fixed {pin=x, Lang=en}, names [pin, Lang, DeviceID] and
            // no stored device id give "pin=1234&Lang=en&DeviceID=" followed by a new UUID.
            String value = given.containsKey(name) ? given.get(name) : fixed.get(name);
            if ("DeviceID".equals(name) && value == null) {
                value = getDeviceId();
            }
            if (value != null) {
                // Names and values are form-encoded, and only pairs after the first are preceded
                // by &. A name whose value stays null is left out.
                text.append(text.length() == 0 ? "" : "&").append(encode(name)).append('=').append(encode(value));
            }
        }
        return text.toString();
    }

    private String getDeviceId() {
        UserAuthenticationData data = getUserAuthenticationData();
        // Created once, when first needed, and kept in the stored data, so later requests reuse
        // the same id.
        if (data.getDeviceID() == null) {
            data.setDeviceID(UUID.randomUUID().toString());
        }
        return data.getDeviceID();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not reached.
            throw new IllegalStateException(e);
        }
    }
}
