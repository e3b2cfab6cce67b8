/*
 * Tests the password dialog and what follows it. A delegate turns each callback into a line of
 * text in outcome, so a test can check which callbacks came and in what order. Most tests open the
 * dialog through authenticate with that delegate, submit a username and password, and then check
 * the dialog, the provider's state and the requests the server received. Others start the login
 * from the top bar or a members link. Some pass an identity-check page by posting its form
 * directly and then handing its completion link to the web view's client. Server failures and
 * keep-me-logged-in are covered as well.
 */
package lib.auth.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.calbeza.auth.error.Error;
import com.calbeza.auth.login.standard.StandardLoginDialogFragment;
import com.calbeza.auth.ui.viewcontrollers.SecondaryAuthWebViewFragment;
import com.calbeza.auth.user.User;
import com.calbeza.component.components.close_dialog.CloseDialogFragment;
import com.calbeza.component.components.members_menu.MembersData;
import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowMembersPage;
import com.calbeza.auth.user.UserAuthenticationData;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import app.modules.net.commands.CommandFactory;
import app.shared.component.AppComponentHolder;
import lib.core.auth.callbacks.CompletionHandler;
import lib.core.orchestrator.delegates.AuthenticationProviderDelegate;

/** Jobs 1 and 11: password login from a members link or AuthenticationProvider.authenticate (and the identity check the server may ask for) from AuthenticationProvider.authenticate, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StandardLoginTest extends AuthTestBase {
    /**
     * Each delegate callback adds one line, so the size of this list tells a test how many
     * callbacks have come.
     */
    private final List<String> outcome = new ArrayList<>();

    private final AuthenticationProviderDelegate delegate = new AuthenticationProviderDelegate() {
        @Override
        public void authenticationProviderDidFinish(User user) {
            // After a cancel the user has no username, so this line reads finish null.
            outcome.add("finish " + user.getUsername());
        }

        @Override
        public void authenticationProviderDidFinishLogin(User user, CompletionHandler completion) {
            // Balance and currency are recorded too, so one line also checks the session data, for
            // example login player1 250.0 GBP.
            outcome.add("login " + user.getUsername() + " " + user.getTotalBalance() + " " + user.getCurrencyCode());
            // Called at once so the login can go on to its finish callback, which is the second
            // line the tests wait for.
            completion.onComplete();
        }

        @Override
        public void authenticationProviderDidFail(Error error) {
            outcome.add("fail " + error.getErrorCode());
        }
    };

    private StandardLoginDialogFragment openLogin() {
        provider.authenticate(delegate, false);
        return awaitDialog(StandardLoginDialogFragment.TAG);
    }

    /**
     * The password is set after the username because changing the username clears the password, as
     * formControls shows.
     */
    private void submit(StandardLoginDialogFragment login, String username, String password) {
        login.userNameInput.getEdTxt().setText(username);
        login.passwordInput.getEdTxt().setText(password);
        login.loginButton.performClick();
    }

    @Test
    public void rightPasswordLogsInAndLoadsTheSession() {
        StandardLoginDialogFragment login = openLogin();
        submit(login, "player1", "Correct-Horse-1");
        // Checked right after the click, before any answer arrives: the button stays locked while
        // the request is in flight.
        assertFalse(login.loginButton.isEnabled());
        await(() -> outcome.size() == 2);
        // The login line comes before the finish line, and the balance prints as 250.0 because it
        // is read as a Double.
        assertEquals(List.of("login player1 250.0 GBP", "finish player1"), outcome);
        assertTrue(provider.isAuthenticated());
        assertTrue(provider.has04SessionCookie());
        assertNull(dialog(StandardLoginDialogFragment.TAG));
        assertTrue(requested("GET /Session/Data"));
    }

    @Test
    public void wrongPasswordIsRefusedAndTheFormUnlocks() {
        StandardLoginDialogFragment login = openLogin();
        submit(login, "player1", "wrong");
        // A refusal shows the not-recognised panel and unlocks the button again, with no callback
        // at all.
        await(() -> login.notRecognisedLayout.getVisibility() == View.VISIBLE);
        assertTrue(login.loginButton.isEnabled());
        assertFalse(provider.isAuthenticated());
        assertFalse(provider.has04SessionCookie());
        assertTrue(outcome.isEmpty());
    }

    @Test
    public void unreachableServerFailsTheTopBarLoginWithALoginMessage() {
        // Goes through the nav-bar login rather than authenticate, so no test delegate is set and
        // the failure shows up as a notice dialog.
        AppComponentHolder.getComponentDep().getOrchestratorInterface().getNavBarProviderInterface().onButtonLoginClicked();
        StandardLoginDialogFragment login = awaitDialog(StandardLoginDialogFragment.TAG);
        serverBecomesUnreachable();
        submit(login, "player1", "Correct-Horse-1");
        // The notice is looked up by its class name, not by a TAG constant.
        CloseDialogFragment notice = awaitDialog(CloseDialogFragment.class.getName());
        assertNull(dialog(StandardLoginDialogFragment.TAG));
        assertEquals(notice.getString(AuthStrings.auth_login_unsuccessful),
                ((TextView) notice.getDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertFalse(provider.isAuthenticated());
    }

    @Test
    public void emptyPasswordSendsNothing() {
        StandardLoginDialogFragment login = openLogin();
        submit(login, "player1", "");
        // Runs pending work first, so a request about to be sent would already be recorded before
        // the check.
        idle();
        assertFalse(requested("POST /lp/default.aspx"));
        assertTrue(login.loginButton.isEnabled());
    }

    @Test
    public void cancelFinishesWithoutLogin() {
        StandardLoginDialogFragment login = openLogin();
        login.cancelButton.performClick();
        await(() -> outcome.size() == 1);
        // Only one callback comes: finish with no username, and no login or fail line.
        assertEquals(List.of("finish null"), outcome);
        assertNull(dialog(StandardLoginDialogFragment.TAG));
    }

    /** Logs in as the account the server checks, fills in its identity-check page as the browser sends it, and returns the page's completion link. */
    private String identityCheck(WebView[] page) throws Exception {
        // For checkplayer the server asks for an identity check, so the password dialog gives way
        // to a web view page.
        submit(openLogin(), "checkplayer", "Check-Me-4");
        page[0] = this.<SecondaryAuthWebViewFragment>awaitDialog(SecondaryAuthWebViewFragment.TAG).getWebView();
        String url = shadowOf(page[0]).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.getBaseUrl() + "/Secondary/Verify?t="));
        // Uses the app's HTTP client with redirects turned off, so the Location header of the
        // form's answer can be read as the completion link; t is the value taken from the page's
        // URL.
        return CommandFactory.getHttpClient().newBuilder().followRedirects(false).build().newCall(new Request.Builder().url(url)
                .post(new FormBody.Builder().add("t", Uri.parse(url).getQueryParameter("t")).add("password", "Check-Me-4").build())
                .build()).execute().header("Location");
    }

    @Test
    public void identityCheckPageComesBeforeTheSession() throws Exception {
        WebView[] page = new WebView[1];
        String done = identityCheck(page);
        assertTrue(outcome.isEmpty());
        // Passing the link to the web view's client acts as the page navigating to it, which lets
        // the login go on.
        shadowOf(page[0]).getWebViewClient().shouldOverrideUrlLoading(page[0], done);
        await(() -> outcome.size() == 2);
        // checkplayer's session data gives a balance of 15.0 GBP.
        assertEquals("login checkplayer 15.0 GBP", outcome.get(0));
        assertNull(dialog(SecondaryAuthWebViewFragment.TAG));
    }

    @Test
    public void sessionDataThatFailsFailsTheLogin() throws Exception {
        WebView[] page = new WebView[1];
        String done = identityCheck(page);
        // The server is cut off after the identity check but before the session data is fetched,
        // so the login fails while loading that data.
        serverBecomesUnreachable();
        shadowOf(page[0]).getWebViewClient().shouldOverrideUrlLoading(page[0], done);
        await(() -> outcome.size() == 1);
        // Only a fail line comes; its error code is not fixed here, so only the prefix is checked.
        assertTrue(outcome.get(0), outcome.get(0).startsWith("fail "));
        assertFalse(provider.isAuthenticated());
    }

    @Test
    public void keepMeLoggedInLogsInWithoutADialogNextTime() {
        StandardLoginDialogFragment login = openLogin();
        assertEquals(View.VISIBLE, login.keepMeLoggedInCheckbox.getVisibility());
        // The checkbox is clicked and pending work is run before the form is sent, so the setting
        // is in place when the login starts.
        login.keepMeLoggedInCheckbox.performClick();
        idle();
        submit(login, "player1", "Correct-Horse-1");
        UserAuthenticationData data = provider.getUser().getUserAuthenticationData();
        await(data::isKeepMeLoggedInEnabled);
        provider.logout();
        await(() -> !provider.isAuthenticated());
        // Cleared so that the second login's two callbacks are counted on their own.
        outcome.clear();
        provider.authenticate(delegate, false);
        await(() -> outcome.size() == 2);
        assertTrue(provider.isAuthenticated());
        // Both callbacks came with no password dialog shown, so the saved login was used.
        assertNull(dialog(StandardLoginDialogFragment.TAG));
    }

    @Test
    public void formControls() {
        StandardLoginDialogFragment login = openLogin();
        login.passwordInput.getEdTxt().setText("secret");
        assertEquals(View.VISIBLE, login.passwordInput.eyeChkBox.getVisibility());
        assertTrue(login.passwordInput.getIsPasswordHidden());
        login.passwordInput.eyeChkBox.performClick();
        assertFalse(login.passwordInput.getIsPasswordHidden());
        login.userNameInput.getEdTxt().setText("someone");
        // Changing the username clears the password field.
        assertEquals("", login.passwordInput.getEdTxt().getText().toString());
        idle();
        // The clear icon empties the username field.
        login.userNameInput.imgXView.performClick();
        idle();
        assertEquals("", login.userNameInput.getEdTxt().getText().toString());
    }

    @Test
    public void dialogTakesTheScreensWidth() {
        StandardLoginDialogFragment login = openLogin();
        // The dialog's decor view must be as wide as the activity's.
        assertEquals(activityController.get().getWindow().getDecorView().getWidth(), login.getDialog().getWindow().getDecorView().getWidth());
    }

    /**
     * Filled by onMembersPage once this test is registered on the app's event bus.
     */
    private final List<Object> membersPages = new ArrayList<>();

    @Subscribe
    public void onMembersPage(UIEventMessage_ShowMembersPage page) {
        membersPages.add(page.getDataObject());
    }

    @Test
    public void membersLinkThatNeedsSignInOpensAfterTheLogin() {
        // Registers this test object on the app's event bus so onMembersPage receives members-page
        // events.
        AppDep.getDep().getEventBus().register(this);
        activityController.get().handleMembersLink(MembersData.MembersScreenType.DEPOSIT);
        StandardLoginDialogFragment login = awaitDialog(StandardLoginDialogFragment.TAG);
        // No page is shown yet: the deposit page waits for the login and is shown only after it
        // succeeds.
        assertTrue(membersPages.isEmpty());
        submit(login, "player1", "Correct-Horse-1");
        await(() -> !membersPages.isEmpty());
        assertEquals(List.of(MembersData.MembersScreenType.DEPOSIT), membersPages);
    }
}
