/*
 * Builds the auth module's dependencies around the application, routes the module's log into the
 * app's logger, and registers a relay so that sign-in, post-login and logout events reach the
 * app's bus on the main thread. Login, logout, session refresh and the passcode and fingerprint
 * switches all go to the one AuthenticationManager taken at construction. Interactive logins are
 * started by creating an AUTHENTICATE message, while silent ones call the manager directly. The
 * configuration half reads the sign-in address from a system property, returns the parameter map
 * it was given, and answers feature questions through AppComponentHolder, treating a missing
 * holder as a feature that is off.
 */
package lib.core.orchestrator.authentication;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.calbeza.auth.network.requests.LogoutRequest;
import com.calbeza.auth.notifications.NotificationsType;
import com.calbeza.auth.uiEvents.UIEventMessageType;
import com.calbeza.auth.uiEvents.UIEventMessage_Authentication;
import com.calbeza.auth.user.User;
import com.calbeza.component.components.members_menu.MembersData;
import com.calbeza.component.interfaces.AuthenticationInterface;
import com.calbeza.component.providers.HardcodedFeaturesProvider;
import com.calbeza.orchestrator.AppDep;

import com.calbeza.orchestrator.uiEvents.UIEventMessage_Auth;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_InAppBrowserUrl;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowMembersPage;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowPostLoginModal;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import app.core.common.config.ClientConstants;
import app.shared.component.AppComponentHolder;
import core.sdk.auth.session.SessionManager;
import lib.auth.core.AppDependencies;
import lib.auth.core.AuthenticationManager;
import lib.auth.core.ExternalAppConfiguration;
import lib.auth.core.LoggedOutEvent;
import lib.auth.core.callback.AuthOps;
import lib.core.orchestrator.delegates.AuthenticationProviderDelegate;

/**
 * The app's side of the auth module: AppDep creates it (which starts the module) and the app asks
 * it to log in, log out and look after the session. It also answers the module's questions about
 * the app: the sign-in server's address (the casino.auth.url setting), the fixed request values
 * and the regulated features.
 */
public class AuthenticationProvider implements AuthenticationInterface, ExternalAppConfiguration {
    /**
     * System property key read by getAuthenticationBaseURL().
     */
    public static final String AUTH_URL_SETTING = "casino.auth.url";
    private final Application application;
    private final Map<String, String> authenticationParameters;
    private final AuthenticationManager manager;

    public AuthenticationProvider(Application application, Map<String, String> authenticationParameters) {
        this.application = application;
        this.authenticationParameters = authenticationParameters;
        // The provider hands itself to init as the app configuration; the manager and
        // registrations below come from the dependencies this call returns.
        AppDependencies dependencies = AppDependencies.init(application, this);
        // The module's log goes to the app's logger (by the same severity levels).
        dependencies.setLogger((severity, message, e, params) -> {
            // The logger is looked up on every call; while AppDep has none, the message is
            // dropped.
            com.calbeza.orchestrator.logging.Logger logger = AppDep.getDep().getLogger();
            if (logger != null) {
                // The module's severity is mapped to the app's by its numeric log level.
                logger.log(com.calbeza.orchestrator.logging.Logger.Severity.getBy(severity.logLevel), message, e, params);
            }
        });
        manager = dependencies.getAuthenticationManager();
        SessionEventRelay relay = new SessionEventRelay();
        // The relay is registered both on the module's bus, for its @Subscribe methods, and as a
        // session listener.
        dependencies.register(relay);
        manager.addSessionListener(relay);
        // Runs last, after the relay is attached, so that a session started or ended by this check
        // reaches it.
        manager.verifyAuthenticationState();
    }

    /**
     * Tells the app's screens (the nav bar) when a sign-in starts and ends and when the user is
     * logged out; posted after the module's own handling of the event has run.
     */
    public static class SessionEventRelay implements AuthenticationManager.SessionListener {
        /**
         * Every app-side message is created inside a runnable posted here, so it is built on the
         * main thread whichever thread delivered the event.
         */
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        /** After a login, the post-login modal where the market shows one. */
        @Override
        public void sessionStarted(User user) {
            // The feature is checked when the session starts, not when the posted runnable runs.
            if (AppDep.getDep().isFeatureEnabled(HardcodedFeaturesProvider.RegulatedFeature.PostLoginDialog)) {
                mainHandler.post(() -> new UIEventMessage_ShowPostLoginModal(com.calbeza.orchestrator.uiEvents.UIEventMessageType.SHOW_LOGGEDIN_POSTMODAL));
            }
        }

        /**
         * Nothing is relayed here; the app learns of a logout through onLoggedOut().
         */
        @Override
        public void sessionEnded(LogoutRequest.LogoutType reason) {
        }

        @Subscribe
        public void onAuthentication(UIEventMessage_Authentication message) {
            // The two module types are mapped onto the app's types of the same name; any other
            // authentication type is ignored.
            if (message.getUIEventType() == UIEventMessageType.AUTH_SESSION_REQUEST_STARTED) {
                relay(com.calbeza.orchestrator.uiEvents.UIEventMessageType.AUTH_SESSION_REQUEST_STARTED);
            } else if (message.getUIEventType() == UIEventMessageType.AUTH_SESSION_REQUEST_FINISHED) {
                relay(com.calbeza.orchestrator.uiEvents.UIEventMessageType.AUTH_SESSION_REQUEST_FINISHED);
            }
        }

        @Subscribe
        public void onLoggedOut(LoggedOutEvent event) {
            relay(com.calbeza.orchestrator.uiEvents.UIEventMessageType.AUTH_LOGGED_OUT);
        }

        private void relay(com.calbeza.orchestrator.uiEvents.UIEventMessageType type) {
            mainHandler.post(() -> new UIEventMessage_Auth(type));
        }
    }

    public User getUser() {
        return manager.getUser();
    }

    @Override
    public boolean isAuthenticated() {
        return manager.isAuthenticated();
    }

    public boolean has04SessionCookie() {
        return manager.getUser().has04SessionCookie();
    }

    /** A new process found a live session cookie where the app must not keep one: the session ends. */
    public void setShouldResetUser() {
        // Ends the session with the sessionExpired reason rather than normal.
        manager.logout(LogoutRequest.LogoutType.sessionExpired, null);
    }

    /** Runs the login flow when asked to and not yet logged in; the callback hears the outcome. */
    public void handleAuthentication(AuthOps.CompletionCallback callback, boolean shouldAuthenticate) {
        // With shouldAuthenticate false, the callback runs at once on the caller's thread with the
        // current user and no error, whether or not anyone is signed in.
        if (shouldAuthenticate) {
            new UIEventMessage_Authentication(UIEventMessageType.AUTHENTICATE, callback);
        } else {
            callback.onComplete(manager.getUser(), null);
        }
    }

    /** Logs in (only silently, with the keep-me-logged-in token, when silent is true). */
    public void authenticate(final AuthenticationProviderDelegate delegate, Boolean silent) {
        // Captured before the flow starts, so the callback can tell a fresh login from a flow that
        // ended with the user already signed in. Signed out, then in: DidFinishLogin runs and
        // DidFinish follows through its completion. Already signed in: DidFinish only. Any error:
        // DidFail only.
        final boolean wasAuthenticated = isAuthenticated();
        AuthOps.CompletionCallback callback = (user, error) -> {
            if (error != null) {
                delegate.authenticationProviderDidFail(error);
            } else if (!wasAuthenticated && isAuthenticated()) {
                delegate.authenticationProviderDidFinishLogin(user, () -> delegate.authenticationProviderDidFinish(user));
            } else {
                delegate.authenticationProviderDidFinish(user);
            }
        };
        // A null silent counts as false and opens the interactive flow.
        if (Boolean.TRUE.equals(silent)) {
            manager.authenticateSilently(callback);
        } else {
            new UIEventMessage_Authentication(UIEventMessageType.AUTHENTICATE, callback);
        }
    }

    @Override
    public void authenticate() {
        // Starts the flow with no callback, so no one is told the outcome here.
        new UIEventMessage_Authentication(UIEventMessageType.AUTHENTICATE, (AuthOps.CompletionCallback) null);
    }

    public void logout() {
        manager.logout(LogoutRequest.LogoutType.normal, null);
    }

    public void presentNotifications(NotificationsType type) {
        handleAuthentication((user, error) -> {
            // The notifications page opens only if a session exists when the flow reports back; a
            // cancelled or failed login opens nothing.
            if (isAuthenticated()) {
                openHostLink(HostLink.NOTIFICATIONS);
            }
        }, true);
    }

    @Override
    public void suppressRealityChecks(boolean suppress) {
        // Forwarded to the module's reality-checks manager.
        AppDependencies.getDep().getRealityChecksManager().suppressRealityChecks(suppress);
    }

    @Override
    public void restartRealityChecks() {
        AppDependencies.getDep().getRealityChecksManager().restartRealityChecks();
    }

    public void refreshSession(SessionManager.Completion completion) {
        manager.refreshSession(completion);
    }

    /** The members menu's passcode switch: on starts the setup, off forgets the passcode; changed runs once either is done. */
    public void enablePasscode(boolean enable, Runnable changed) {
        // Turning either switch off calls the same revertAlternativeAuth() and then runs changed
        // at once; turning it on hands changed to that provider's setup.
        if (enable) {
            AppDependencies.getDep().getPasscodeProvider().startSetup(changed);
        } else {
            manager.revertAlternativeAuth();
            changed.run();
        }
    }

    /** The members menu's fingerprint switch. */
    public void enableFingerprint(boolean enable, Runnable changed) {
        if (enable) {
            AppDependencies.getDep().getFingerprintProvider().startSetup(changed);
        } else {
            manager.revertAlternativeAuth();
            changed.run();
        }
    }

    // ---------------------------------------------------------------- ExternalAppConfiguration

    @Override
    public String getAuthenticationBaseURL() {
        // Null when the property has not been set.
        return System.getProperty(AUTH_URL_SETTING);
    }

    @Override
    public Map<String, String> getAuthenticationParameters() {
        return authenticationParameters;
    }

    private static AppComponentHolder holder() {
        return AppComponentHolder.getComponentDep();
    }

    private static boolean isFeatureEnabled(HardcodedFeaturesProvider.RegulatedFeature feature) {
        // Without a component holder, every regulated feature reads as off.
        return holder() != null && holder().getHardcodedFeaturesProvider().isFeatureEnabled(feature);
    }

    @Override
    public String getBaseHelpURL() {
        ClientConstants constants = holder() == null ? null : holder().getClientConstantsInterface();
        // An empty string when there are no client constants.
        return constants == null ? "" : constants.getBaseHelpURL();
    }

    @Override
    public boolean getShouldWebChromeClient_useLegacyOnCreateWindow() {
        return false;
    }

    @Override
    public boolean isExternalLink(String url) {
        Uri help = Uri.parse(getBaseHelpURL());
        Uri link = Uri.parse(url);
        // Host comparison ignores letter case, and a URL with no host is never external. When the
        // help URL is empty its host is null, so any link that has a host counts as external.
        return link.getHost() != null && !link.getHost().equalsIgnoreCase(help.getHost());
    }

    @Override
    public void openHelpLink(String url) {
        new UIEventMessage_InAppBrowserUrl(url);
    }

    /** Members pages go to MainActivity's members links; responsible gambling to the in-app browser. */
    @Override
    public void openHostLink(HostLink link) {
        // HostLink values without a case here fall to the members page; presentNotifications()
        // passes NOTIFICATIONS, which lands in the default branch.
        switch (link) {
            case JOIN:
                new UIEventMessage_ShowMembersPage(MembersData.MembersScreenType.JOIN);
                break;
            case LOST_LOGIN:
                new UIEventMessage_ShowMembersPage(MembersData.MembersScreenType.LOST_LOGIN);
                break;
            case ACCOUNT_HISTORY:
                new UIEventMessage_ShowMembersPage(MembersData.MembersScreenType.RC_HISTORY);
                break;
            case RESPONSIBLE_GAMBLING:
                // Without client constants, responsible gambling opens nothing.
                ClientConstants constants = holder() == null ? null : holder().getClientConstantsInterface();
                if (constants != null) {
                    openHelpLink(constants.getBaseResponsibleGamblingURL());
                }
                break;
            default:
                new UIEventMessage_ShowMembersPage(MembersData.MembersScreenType.MEMBERS);
                break;
        }
    }

    @Override
    public void downloadRequested(String url, String mimeType) {
        // Handed to the system (browser or download manager), which saves the file.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), mimeType).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The intent is started from the application context, which needs FLAG_ACTIVITY_NEW_TASK;
        // when no activity can handle the URL and type, the request is dropped silently.
        if (view.resolveActivity(application.getPackageManager()) != null) {
            application.startActivity(view);
        }
    }

    @Override
    public boolean supportsRealityChecks() {
        // The three support checks read the regulated features through isFeatureEnabled, so all
        // are false without a holder.
        return isFeatureEnabled(HardcodedFeaturesProvider.RegulatedFeature.RealityChecks);
    }

    @Override
    public boolean supportsWinLossRealityChecks() {
        return isFeatureEnabled(HardcodedFeaturesProvider.RegulatedFeature.WinLoss);
    }

    @Override
    public boolean supportsInactivityAlerts() {
        return isFeatureEnabled(HardcodedFeaturesProvider.RegulatedFeature.InactivityAlerts);
    }

    @Override
    public boolean getShouldDisplaySimpleInactivityDialog() {
        // Fixed answer; the simple inactivity and login dialogs are never chosen by this app.
        return false;
    }

    @Override
    public boolean shouldDisplaySimpleLoginDialog() {
        return false;
    }
}
