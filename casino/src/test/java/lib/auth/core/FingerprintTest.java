/*
 * Drives the fingerprint path end to end under Robolectric. A shadowed sensor reports hardware and
 * one enrolled fingerprint. A password login is followed by accepting the offer dialog, and the
 * test checks that fingerprint use and an encoded PIN are recorded on the user's authentication
 * data. It then logs out, authenticates again, and has the shadow sensor report one failure and
 * then one success, checking the dialog's labels at each step and that the same user ends up
 * logged in.
 */
package lib.auth.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import org.robolectric.shadow.api.Shadow;

import android.hardware.fingerprint.FingerprintManager;

import com.calbeza.auth.login.fingerprint.FingerprintDialogFragment;
import com.calbeza.auth.ui.viewcontrollers.AlertImageDialogFragment;
import com.calbeza.auth.ui.viewcontrollers.ConfirmationDialogFragment;
import com.calbeza.auth.user.UserAuthenticationData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Jobs 4 and 9: fingerprint setup after a password login (secret kept with the device key), then fingerprint login. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintTest extends AuthTestBase {

    @Test
    public void fingerprintFailsOnceThenLogsIn() {
        // The sensor's state is set before any login, so it is already in place when the offer
        // after the password login is shown.
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        // The same data object is held across the whole test, so the assertions below expect it to
        // reflect what accepting the offer changed.
        UserAuthenticationData data = provider.getUser().getUserAuthenticationData();

        loginWithPassword("player1", "Correct-Horse-1");
        ConfirmationDialogFragment offer = awaitDialog(ConfirmationDialogFragment.TAG);
        offer.positiveButton.performClick();
        AlertImageDialogFragment fingerprintOn = awaitDialog(AlertImageDialogFragment.TAG);
        assertTrue(data.fingerprintIsEnabled());
        assertNotNull(data.getEncodedPin());
        assertNotNull(fingerprintOn.titleImageView.getDrawable());
        fingerprintOn.closeButton.performClick();

        provider.logout();
        // Logout completes asynchronously, so the test waits for it before authenticating again.
        await(() -> !provider.isAuthenticated());
        provider.authenticate();
        FingerprintDialogFragment fingerprint = awaitDialog(FingerprintDialogFragment.TAG);
        assertEquals(fingerprint.getString(AuthStrings.auth_Use_your_fingerprint_to_log_in), fingerprint.textLabel.getText().toString());

        // One failed read leaves the dialog open with a retry prompt and a button to fall back to
        // the password; the next read succeeds in that same dialog.
        sensor.authenticationFails();
        await(() -> fingerprint.textLabel.getText().toString().equals(fingerprint.getString(AuthStrings.auth_Please_try_again)));
        assertEquals(fingerprint.getString(AuthStrings.auth_Log_in_with_password), fingerprint.actionButton.getText().toString());

        sensor.authenticationSucceeds();
        await(provider::isAuthenticated);
        // Waiting for the dialog to close as well as for authentication puts the username check
        // after the whole login has finished.
        await(() -> dialog(FingerprintDialogFragment.TAG) == null);
        assertEquals("player1", provider.getUser().getUsername());
    }
}
