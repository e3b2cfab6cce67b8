package lib.auth.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calbeza.auth.loading.LoadingDialogFragment;
import com.calbeza.auth.login.standard.StandardLoginDialogFragment;
import com.calbeza.component.interfaces.DynamicConstants;
import com.calbeza.component.providers.EnabledFeaturesProvider;
import com.calbeza.component.providers.HardcodedFeaturesProvider;
import com.calbeza.stubs.keystore.AndroidKeyStoreProvider;
import com.calbeza.stubs.signin.SignInServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import app.shared.component.AppComponentHolder;
import lib.core.orchestrator.authentication.AuthenticationProvider;

/** Starts the stand-in sign-in server, the auth module (through AuthenticationProvider) and an activity to show its dialogs. */
public abstract class AuthTestBase {
    protected SignInServer server;
    protected AuthenticationProvider provider;
    protected ActivityController<FragmentActivity> activityController;

    /** The regulated features the app reports as on (the others are off). */
    protected final Set<HardcodedFeaturesProvider.FeatureType> features = new HashSet<>();

    @Before
    public void startAuth() throws Exception {
        AndroidKeyStoreProvider.install();
        AppComponentHolder.init(RuntimeEnvironment.getApplication()).setDynamicConstantsInterface(new DynamicConstants() {
            @Override public boolean isFeatureEnabled(EnabledFeaturesProvider.Feature feature) { return false; }
            @Override public boolean isFeatureEnabled(HardcodedFeaturesProvider.FeatureType feature) { return features.contains(feature); }
            @Override public String getEnvironment() { return "test"; }
            @Override public String getMarket() { return "test"; }
            @Override public String getApplicationId() { return "test"; }
            @Override public boolean isEightImmortals() { return false; }
        });
        server = new SignInServer().start();
        provider = new AuthenticationProvider(RuntimeEnvironment.getApplication(),
                Map.of("platform", "Android", "Device", "phone", "txtType", "1", "pid", "41"));
        activityController = Robolectric.buildActivity(FragmentActivity.class).setup();
        idle();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies arrive from OkHttp's threads). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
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

    /** Logs in through the password dialog and waits for the session. */
    protected void loginWithPassword(String username, String password) {
        provider.authenticate();
        StandardLoginDialogFragment login = awaitDialog(StandardLoginDialogFragment.TAG);
        login.userNameInput.getEdTxt().setText(username);
        login.passwordInput.getEdTxt().setText(password);
        login.loginButton.performClick();
        await(() -> provider.isAuthenticated() && dialog(LoadingDialogFragment.TAG) == null);
    }

    protected boolean requested(String request) {
        return server.getRequestLog().contains(request);
    }
}
