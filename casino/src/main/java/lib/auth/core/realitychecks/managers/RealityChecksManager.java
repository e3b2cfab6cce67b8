/*
 * Runs two main-thread timers on one Handler: pollRunnable asks the server for the session state
 * every POLL_INTERVAL_MS, and checkRunnable fires when the next reality check falls due. Each
 * successful poll stores a fresh RealityCheck and re-arms both timers, so the check time is
 * recalculated on every poll. A due check is shown only while running and not suppressed.
 * Otherwise checkDue holds it until suppressRealityChecks calls showIfDue again. The class is also
 * the dialog's delegate for stay logged in, logout and the two members-page links.
 */
package lib.auth.core.realitychecks.managers;

import android.os.Handler;
import android.os.Looper;

import com.calbeza.auth.alerts.UIEventMessage_FromProvider;
import com.calbeza.auth.alerts.realitychecks.RealityChecksDialogFragment;
import com.calbeza.auth.error.Error;
import com.calbeza.auth.network.requests.ContinueSessionRequest;
import com.calbeza.auth.network.requests.LogoutRequest;
import com.calbeza.auth.network.requests.SessionPollerRequest;
import com.calbeza.auth.uiEvents.UIEventMessageType;
import com.calbeza.auth.uiEvents.UIEventMessage_PresentationLayer;

import org.greenrobot.eventbus.Subscribe;

import app.modules.auth.network.responses.ContinueSessionResponse;
import core.sdk.auth.model.responses.SessionPollResponse;
import lib.auth.core.AppDependencies;
import lib.auth.core.AuthenticationManager;
import lib.auth.core.ExternalAppConfiguration;
import lib.auth.core.models.RealityCheck;
import lib.auth.core.realitychecks.providers.RealityChecksProvider;

/**
 * Polls the session's state while logged in (a session the server has ended ends here too) and
 * shows the reality check when the server's interval comes round. Only "stay logged in" (after the
 * server agrees) or "log out" ends a check; one that falls due while suppressed waits.
 */
public class RealityChecksManager implements RealityChecksDialogFragment.RealityChecksDelegate {
    /**
     * One minute between polls, also used to retry after a failed poll.
     */
    public static final long POLL_INTERVAL_MS = 60_000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AuthenticationManager manager;
    private final RealityChecksProvider provider;
    private final Runnable pollRunnable = this::poll;
    private final Runnable checkRunnable = this::checkFallsDue;
    private RealityCheck realityCheck;
    /**
     * Guards the async callbacks: a poll response that arrives after stop() is dropped, so no
     * timer restarts.
     */
    private boolean running;
    private boolean suppressed;
    /**
     * Set when a check falls due, and cleared once the check is shown or on stop. It lets a
     * suppressed check appear later.
     */
    private boolean checkDue;

    public RealityChecksManager(AuthenticationManager manager, RealityChecksProvider provider) {
        this.manager = manager;
        this.provider = provider;
    }

    public void start() {
        // Nothing runs unless the configuration supports checks and the user is authenticated;
        // otherwise running stays false.
        if (manager.getConfiguration().supportsRealityChecks() && manager.isAuthenticated()) {
            running = true;
            poll();
        }
    }

    public void stop() {
        running = false;
        checkDue = false;
        handler.removeCallbacks(pollRunnable);
        handler.removeCallbacks(checkRunnable);
        // Closing the dialog too means a restart never leaves an old check on screen.
        AppDependencies.getDep().getPresentationLayer().dismiss(RealityChecksDialogFragment.TAG);
    }

    public void suppressRealityChecks(boolean suppress) {
        suppressed = suppress;
        showIfDue();
    }

    public void restartRealityChecks() {
        // stop clears the timers and the due flag first, so start begins from a fresh poll.
        stop();
        start();
    }

    private void poll() {
        // Dropping any queued poll first keeps a single poll chain when poll is called directly,
        // as after stay logged in.
        handler.removeCallbacks(pollRunnable);
        SessionPollerRequest request = new SessionPollerRequest(manager.baseUrl(), new SessionPollerRequest.SessionPollerDelegate() {
            @Override
            public void sessionPollerRequestCompletedSuccessfully(SessionPollResponse response) {
                if (!running) {
                    return;
                }
                // An inactive session is ended locally, and no further poll is scheduled.
                if (!response.isActive()) {
                    manager.endSession(LogoutRequest.LogoutType.sessionExpired);
                    return;
                }
                realityCheck = new RealityCheck(response.getIntervalSec(), response.getLoggedInDurationSecs());
                // The check timer is re-armed from each fresh poll. None is armed while the dialog
                // is showing, and a zero interval disables checks. Example: 90 seconds to the next
                // check posts it 90000 ms ahead.
                handler.removeCallbacks(checkRunnable);
                if (response.getIntervalSec() > 0 && !isShowing()) {
                    handler.postDelayed(checkRunnable, response.getSecondsToNextCheck() * 1000);
                }
                handler.postDelayed(pollRunnable, POLL_INTERVAL_MS);
            }

            @Override
            public void sessionPollerRequestDidFail(Error error) {
                // A failed poll keeps polling at the normal interval while running.
                manager.handleError(error);
                if (running) {
                    handler.postDelayed(pollRunnable, POLL_INTERVAL_MS);
                }
            }
        });
        request.setParameters(manager.buildParameters(request, AuthenticationManager.values()));
        request.execute();
    }

    private void checkFallsDue() {
        checkDue = true;
        showIfDue();
    }

    private void showIfDue() {
        // running, due and not suppressed must all hold. The flag is cleared before presenting, so
        // a later call does not present the check again.
        if (running && checkDue && !suppressed) {
            checkDue = false;
            manager.present(RealityChecksDialogFragment.TAG, null);
        }
    }

    private boolean isShowing() {
        return AppDependencies.getDep().getPresentationLayer().isShowing(RealityChecksDialogFragment.TAG);
    }

    /** The dialog's timer pauses while the app is in the background. */
    @Subscribe
    public void onEventMessage(UIEventMessage_PresentationLayer message) {
        // Presentation-layer events are passed on to the dialog only while it is on screen.
        if (isShowing()) {
            new UIEventMessage_FromProvider(message.getUIEventType());
        }
    }

    public RealityCheck getRealityCheck() {
        return realityCheck;
    }

    public RealityChecksDialogFragment.RealityChecksDelegate getRealityChecksDelegate() {
        return this;
    }

    public RealityChecksProvider getProvider() {
        return provider;
    }

    @Override
    public void realityChecksControllerDidTapStayLoggedIn(final RealityChecksDialogFragment dialog) {
        ContinueSessionRequest request = new ContinueSessionRequest(manager.baseUrl(), new ContinueSessionRequest.ContinueSessionListener() {
            @Override
            public void continueSessionRequestCompletedSuccessfully(ContinueSessionResponse response) {
                // The server has agreed, so the dialog closes and an immediate poll sets the next
                // check time.
                new UIEventMessage_FromProvider(UIEventMessageType.GENERIC_DIALOG_DISMISS);
                poll();
            }

            @Override
            public void continueSessionRequestDidFail(Error error) {
                manager.handleError(error);
                // If the error ended the session, nothing more is done; otherwise the dialog is
                // reset so the user can choose again.
                if (manager.isAuthenticated()) {
                    new UIEventMessage_FromProvider(UIEventMessageType.ALERT_RESET);
                }
            }
        });
        request.setParameters(manager.buildParameters(request, AuthenticationManager.values()));
        request.execute();
    }

    @Override
    public void realityChecksControllerDidTapLogout(RealityChecksDialogFragment dialog) {
        manager.logout(LogoutRequest.LogoutType.realityCheck, null);
    }

    @Override
    public void realityChecksControllerDidTapAccountHistory(RealityChecksDialogFragment dialog) {
        leaveCheckFor(ExternalAppConfiguration.HostLink.ACCOUNT_HISTORY);
    }

    @Override
    public void realityChecksControllerDidTapResponsibleGambling() {
        leaveCheckFor(ExternalAppConfiguration.HostLink.RESPONSIBLE_GAMBLING);
    }

    /** The check steps aside for a members page and comes back when the page lifts the suppression. */
    private void leaveCheckFor(ExternalAppConfiguration.HostLink link) {
        AppDependencies.getDep().getPresentationLayer().dismiss(RealityChecksDialogFragment.TAG);
        // Marking the check due and suppressed means that lifting the suppression shows it again
        // through showIfDue.
        checkDue = true;
        suppressed = true;
        manager.getConfiguration().openHostLink(link);
    }
}
