package lib.auth.core;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;

import com.calbeza.auth.loading.LoadingDialogFragment;
import com.calbeza.auth.login.standard.StandardLoginDialogFragment;
import com.calbeza.component.components.Await;
import com.calbeza.component.components.post_login_modals.LoggedInDialogFragment;
import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.activities.MainActivity;
import com.calbeza.stubs.keystore.AndroidKeyStoreProvider;
import com.calbeza.stubs.signin.SignInServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.shared.component.AppComponentHolder;
import app.shared.component.IdIds;
import lib.core.orchestrator.authentication.AuthenticationProvider;

/** The casino app as Android starts it (ApplicationInstance, MainActivity) with the stand-in sign-in server. */
public abstract class AuthTestBase {
    protected SignInServer server;
    protected AuthenticationProvider provider;
    protected ActivityController<MainActivity> activityController;
    protected boolean keepPostLoginModal;

    @Before
    public void startAuth() throws Exception {
        AndroidKeyStoreProvider.install();
        // The server's sessions age with the test's clock (the main looper's), not the wall clock.
        long base = System.currentTimeMillis() - SystemClock.uptimeMillis();
        server = new SignInServer().useClock(() -> base + SystemClock.uptimeMillis()).start();
        provider = AppDep.getDep().getAuthenticationProvider();
        activityController = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
    }

    @After
    public void stopServer() {
        // A reply still in flight would reach the next test's main looper and go on polling: stop the session's timers.
        AppDependencies.getDep().getRealityChecksManager().stop();
        AppDependencies.getDep().getInactivityAlertManager().stop();
        idle();
        server.stop();
    }

    /** The sign-in server stops answering; the app still points at it. */
    protected void serverBecomesUnreachable() {
        String url = server.getBaseUrl();
        server.stop();
        System.setProperty(SignInServer.URL_SETTING, url);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock on, running what falls due (the session's timers). */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (replies arrive from OkHttp's threads), then once more. */
    protected static void await(BooleanSupplier condition) {
        Await.until(condition);
        idle();
    }

    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T dialog(String tag) {
        return (T) activityController.get().getSupportFragmentManager().findFragmentByTag(tag);
    }

    protected <T extends Fragment> T awaitDialog(String tag) {
        await(() -> dialog(tag) != null && dialog(tag).isResumed());
        return dialog(tag);
    }

    /** Logs in from the nav bar's Log In through the password dialog and waits for the session. */
    protected void loginWithPassword(String username, String password) {
        AppComponentHolder.getComponentDep().getOrchestratorInterface().getNavBarProviderInterface().onButtonLoginClicked();
        StandardLoginDialogFragment login = awaitDialog(StandardLoginDialogFragment.TAG);
        login.userNameInput.getEdTxt().setText(username);
        login.passwordInput.getEdTxt().setText(password);
        login.loginButton.performClick();
        await(() -> provider.isAuthenticated() && dialog(LoadingDialogFragment.TAG) == null);
        if (keepPostLoginModal) return;
        // The market shows the post-login modal: the user goes on with Continue.
        awaitDialog(LoggedInDialogFragment.TAG).getView().findViewById(IdIds.buttonContinue).performClick();
        await(() -> dialog(LoggedInDialogFragment.TAG) == null);
    }

    protected boolean requested(String request) {
        return server.getRequestLog().contains(request);
    }
}
