/*
 * Covers what happens to a session after a password login. That includes logout, both locally and
 * on the server, and a session restored after the app is rebuilt. It also covers the periodic
 * session poll noticing a second login made directly against the server, the reality-check dialog
 * with its continue, responsible-gambling and logout choices, and the inactivity alert. Timed
 * behaviour is driven by idleFor, which moves time forward, and by await, which waits for a
 * condition. realityCheckFallsDue is the shared step that brings a reality check to the screen for
 * the account rcplayer.
 */
package lib.auth.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calbeza.auth.alerts.inactivity.InactivityAlertDialogFragment;
import com.calbeza.auth.alerts.realitychecks.RealityChecksDialogFragment;
import com.calbeza.component.components.webviews.inappbrowser.InAppBrowserWebViewFragment;

import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.activities.MainActivity;

import lib.auth.core.models.RealityCheck;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Jobs 5-7 and the session: logout, the session poll, reality checks and the inactivity alert (both on in this market). */
@RunWith(RobolectricTestRunner.class)
public class SessionTest extends AuthTestBase {

    @Test
    public void logoutEndsTheSessionHereAndOnTheServer() {
        loginWithPassword("player1", "Correct-Horse-1");
        provider.logout();
        await(() -> !provider.isAuthenticated());
        // Both the cookie and the server's logout request are checked, so a logout that only
        // clears local state would fail this test.
        assertFalse(provider.has04SessionCookie());
        assertTrue(requested("GET /Session/Logout"));
    }

    @Test
    public void sessionSurvivesARestartOfTheApp() {
        loginWithPassword("player1", "Correct-Horse-1");
        // The process ends (its timers with it); the app starts again and reads what was saved.
        AppDependencies.getDep().getRealityChecksManager().stop();
        // The timers are stopped by hand because the test process lives on. The onCreate call and
        // a newly built MainActivity then play the part of a fresh start.
        AppDependencies.getDep().getInactivityAlertManager().stop();
        activityController.pause().stop().destroy();
        RuntimeEnvironment.getApplication().onCreate();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The server still holds the session: the app loads its data, as after a login.
        await(() -> Double.valueOf(250).equals(AppDep.getDep().getAuthenticationProvider().getUser().getTotalBalance()));
        assertTrue(AppDep.getDep().getAuthenticationProvider().isAuthenticated());
        assertTrue(requested("GET /Session/AuthenticationState"));
    }

    @Test
    public void sessionPollEndsASessionEndedByALoginElsewhere() throws Exception {
        loginWithPassword("player1", "Correct-Horse-1");
        // Waits until the first reality check has been fetched before the second login is made.
        await(() -> AppDependencies.getDep().getRealityChecksManager().getRealityCheck() != null);
        // Posts the login form straight to the server with a separate client, so the server sees a
        // second login that the app knows nothing of.
        new OkHttpClient().newCall(new Request.Builder().url(server.getBaseUrl() + "/lp/default.aspx").post(new FormBody.Builder()
                .add("AuthenticationMethod", "0").add("txtUsername", "player1").add("txtPassword", "Correct-Horse-1").build()).build())
                .execute().close();
        // Right after that login the app still counts as logged in; only the poll that falls due
        // within the next 61 seconds ends it.
        assertTrue(provider.isAuthenticated());
        idleFor(61_000);
        await(() -> !provider.isAuthenticated());
    }

    private RealityChecksDialogFragment realityCheckFallsDue() {
        loginWithPassword("rcplayer", "Reality-Check-2");
        await(() -> AppDependencies.getDep().getRealityChecksManager().getRealityCheck() != null);
        RealityCheck first = AppDependencies.getDep().getRealityChecksManager().getRealityCheck();
        // Moving past a minute makes the check fall due, matching the 1-minute interval named in
        // the message below.
        idleFor(61_000);
        // The poll due with the check answers from OkHttp's thread: one landing during a later advance
        // would count the session time from then on (the clock moved while it was in flight).
        await(() -> AppDependencies.getDep().getRealityChecksManager().getRealityCheck() != first);
        RealityChecksDialogFragment check = awaitDialog(RealityChecksDialogFragment.TAG);
        assertFalse(check.isCancelable());
        // The expected text is built from the interval 1 and the minutes word, so it must match
        // rcplayer's one-minute check.
        assertEquals(check.getString(AuthStrings.auth_you_have_requested_reality_checks, 1, check.getString(AuthStrings.auth_minutes)),
                check.realityCheckMessage.getText().toString());
        return check;
    }

    @Test
    public void realityCheckAtItsIntervalContinues() {
        RealityChecksDialogFragment check = realityCheckFallsDue();
        String shown = check.sessionMessage.getText().toString();
        idleFor(1000);
        // A second later the session text has changed, showing that the dialog keeps counting
        // while it is open.
        assertFalse(shown.equals(check.sessionMessage.getText().toString()));
        check.stayLoggedInButton.performClick();
        // The logout button is disabled while the continue request is in flight.
        assertFalse(check.logoutButton.isEnabled());
        await(() -> dialog(RealityChecksDialogFragment.TAG) == null);
        assertTrue(requested("POST /Session/RealityCheckContinue"));
        assertTrue(provider.isAuthenticated());
    }

    @Test
    public void realityCheckComesBackWhenTheResponsibleGamblingPageCloses() {
        realityCheckFallsDue().responsibleGamblingButton.performClick();
        // Opening the page takes the check off the screen; pressing the page's close button must
        // bring the check back.
        await(() -> dialog(InAppBrowserWebViewFragment.TAG) != null && dialog(RealityChecksDialogFragment.TAG) == null);
        activityController.get().findViewById(app.shared.component.IdIds.imageButtonClose).performClick();
        awaitDialog(RealityChecksDialogFragment.TAG);
    }

    @Test
    public void realityCheckLogout() {
        RealityChecksDialogFragment check = realityCheckFallsDue();
        check.logoutButton.performClick();
        await(() -> !provider.isAuthenticated() && dialog(RealityChecksDialogFragment.TAG) == null);
        assertTrue(requested("GET /Session/RealityCheckLogout"));
    }

    @Test
    public void inactivityAlertContinuesThenExpires() {
        loginWithPassword("idleplayer", "Idle-Player-3");
        InactivityAlertDialogFragment alert = awaitDialog(InactivityAlertDialogFragment.TAG);
        assertFalse(alert.isCancelable());
        // Only the shape of the logout time (two digits, colon, two digits) is checked, since it
        // depends on the clock.
        assertTrue(alert.textViewYouWillBeLoggedOutAt.getText().toString().matches("You will be logged out at \\d\\d:\\d\\d"));
        idleFor(1000);
        alert.remainLoggedInButton.performClick();
        // After continue is sent, the alert must be showing with its button enabled again.
        await(() -> requested("GET /Session/InactivityContinue") && dialog(InactivityAlertDialogFragment.TAG) != null
                && ((InactivityAlertDialogFragment) dialog(InactivityAlertDialogFragment.TAG)).remainLoggedInButton.isEnabled());
        idleFor(1000);
        assertTrue(provider.isAuthenticated());
        idleFor(1000);
        // One more second passes safely, but after another the session ends without a press and
        // the inactivity logout is requested.
        await(() -> !provider.isAuthenticated() && dialog(InactivityAlertDialogFragment.TAG) == null);
        assertTrue(requested("GET /Session/InactivityLogout"));
    }
}
