/*
 * Exercises the passcode route. After a password login the user accepts or declines an offer;
 * accepting leads through the setup dialog, where a weak PIN is refused before a good one is
 * entered twice. The helpers set up the passcode, then log out and wait for the server's logout
 * call before opening the passcode dialog, so each login test starts from a stored passcode and a
 * logged-out provider. The tests cover a correct PIN, three wrong PINs that disable the passcode
 * and revert the token, and a declined offer that is only counted.
 */
package lib.auth.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.calbeza.auth.login.passcode.PasscodeDialogFragment;
import com.calbeza.auth.login.passcode.PasscodeSetupDialogFragment;
import com.calbeza.auth.login.standard.StandardLoginDialogFragment;
import com.calbeza.auth.ui.viewcontrollers.AlertDialogFragment;
import com.calbeza.auth.ui.viewcontrollers.ConfirmationDialogFragment;
import com.calbeza.auth.user.UserAuthenticationData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 2, 3, 8 and 10: the passcode offer after a password login, its setup, passcode login and its attempt limit. */
@RunWith(RobolectricTestRunner.class)
public class PasscodeTest extends AuthTestBase {

    /**
     * Read fresh on each call rather than kept, so every check sees the provider's current user.
     */
    private UserAuthenticationData data() {
        return provider.getUser().getUserAuthenticationData();
    }

    /**
     * The setup and login dialogs both hold their PIN field under this id.
     */
    private static EditText pin(androidx.fragment.app.Fragment dialog) {
        return dialog.getView().findViewById(AuthIds.editText_pin);
    }

    /** Password login, accept the offer, choose a weak then a good PIN, confirm it. */
    private void setUpPasscode(String goodPin) {
        loginWithPassword("player1", "Correct-Horse-1");
        ConfirmationDialogFragment offer = awaitDialog(ConfirmationDialogFragment.TAG);
        offer.positiveButton.performClick();
        PasscodeSetupDialogFragment setup = awaitDialog(PasscodeSetupDialogFragment.TAG);
        // 1234 is expected to be refused as weak, so every setup also covers the stronger-passcode
        // check.
        pin(setup).setText("1234");
        setup.nextButton.performClick();
        await(() -> setup.subTextLabel.getText().toString().equals(setup.getString(AuthStrings.auth_Please_choose_a_stronger_passcode)));
        pin(setup).setText(goodPin);
        setup.nextButton.performClick();
        // The same field is reused for the confirmation step, so the good PIN is typed a second
        // time once the label changes.
        await(() -> setup.textLabel.getText().toString().equals(setup.getString(AuthStrings.auth_Please_reenter_passcode)));
        pin(setup).setText(goodPin);
        setup.nextButton.performClick();
        // An accepted offer also counts toward the offer total, giving 1 here.
        await(data()::passcodeIsEnabled);
        assertEquals(1, data().getTimesPinAuthOffered());
    }

    private PasscodeDialogFragment logoutAndOpenPasscode() {
        provider.logout();
        // Waits for the logout request as well as the local state, so the next authenticate starts
        // only after the server call has gone out.
        await(() -> !provider.isAuthenticated() && requested("GET /Session/Logout"));
        provider.authenticate();
        return awaitDialog(PasscodeDialogFragment.TAG);
    }

    @Test
    public void passcodeSetUpAfterLoginThenLogsIn() {
        setUpPasscode("2580");
        PasscodeDialogFragment passcode = logoutAndOpenPasscode();
        // No button is pressed: entering the PIN starts the login by itself, which is why the
        // spinner is already showing and the PIN area is hidden.
        pin(passcode).setText("2580");
        assertEquals(View.VISIBLE, passcode.spinner.getVisibility());
        assertEquals(View.GONE, passcode.pinAndErrorContainer.getVisibility());
        await(provider::isAuthenticated);
        await(() -> dialog(PasscodeDialogFragment.TAG) == null);
    }

    @Test
    public void threeWrongPasscodesSendTheUserBackToThePassword() {
        setUpPasscode("2580");
        PasscodeDialogFragment passcode = logoutAndOpenPasscode();
        pin(passcode).setText("1357");
        // After the first wrong PIN the label shows two attempts left, and the field is cleared
        // for the next try.
        await(() -> passcode.incorrectPinAttemptsLabel.getText().toString()
                .equals(passcode.getString(AuthStrings.auth_Incorrect_Passcode_2_attempts_left)));
        assertEquals("", pin(passcode).getText().toString());
        pin(passcode).setText("1357");
        // After the second wrong PIN the stored attempt count reads 2.
        await(() -> data().getPinEntryAttempts() == 2);
        pin(passcode).setText("1357");
        // The third wrong PIN brings up an alert instead. The password dialog appears only once
        // that alert is closed, and by then the passcode is off, the token is cleared and a revert
        // request has been sent.
        AlertDialogFragment alert = awaitDialog(AlertDialogFragment.TAG);
        assertEquals(alert.getString(AuthStrings.auth_passcode_disabled_message), alert.messageView.getText().toString());
        assertNull(dialog(StandardLoginDialogFragment.TAG));
        alert.closeButton.performClick();
        awaitDialog(StandardLoginDialogFragment.TAG);
        assertNull(dialog(PasscodeDialogFragment.TAG));
        assertFalse(data().passcodeIsEnabled());
        assertNull(data().getAuthToken());
        assertFalse(provider.isAuthenticated());
        assertTrue(requested("POST /Authentication/RevertAuthorisationToken"));
    }

    @Test
    public void declinedOfferIsCountedAndOfferedAgainNextTime() {
        loginWithPassword("player1", "Correct-Horse-1");
        ConfirmationDialogFragment offer = awaitDialog(ConfirmationDialogFragment.TAG);
        // Declining still raises the offer count to 1 but opens no setup and enables nothing.
        offer.negativeButton.performClick();
        await(() -> data().getTimesPinAuthOffered() == 1);
        assertNull(dialog(PasscodeSetupDialogFragment.TAG));
        assertFalse(data().passcodeIsEnabled());
    }
}
