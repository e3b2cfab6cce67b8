/*
 * Runs the two-step passcode creation dialog: four digits are sent to the provider for checking,
 * and once approved they must be entered again to confirm. currentAttempt holds the phase, 0 while
 * choosing and from 1 during confirmation, counting mismatches; passcode keeps the approved value
 * and tempPasscode the current entry. Validation requests and the final outcome leave as
 * UIEventMessage_FromDialog messages, while provider replies arrive on the event bus, are queued,
 * and are applied in uiReadyToBeUpdated through handlePasscodeSetupDialogUpdate. The dialog ends
 * through dismissAndNotify with a success, failure or cancel status, and a logout event cancels
 * it.
 */
package com.calbeza.auth.login.passcode;

import lib.auth.core.AuthIds;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbeza.auth.login.UIEventMessage_FromDialog;
import com.calbeza.auth.login.UIEventMessage_FromProvider;
import com.calbeza.auth.ui.views.LoadingButton;
import com.calbeza.auth.uiEvents.UIEventMessage;
import com.calbeza.auth.uiEvents.UIEventMessageType;

import lib.auth.core.AuthLayout;
import lib.auth.core.AuthStrings;
import lib.auth.core.AuthColors;
import lib.auth.core.LoggedOutEvent;
import lib.auth.core.ui.dialog.BaseDialogFragment;
import lib.auth.core.ui.pin.PinEntryView;

import org.greenrobot.eventbus.Subscribe;

public class PasscodeSetupDialogFragment extends BaseDialogFragment {

    public static final String TAG = PasscodeSetupDialogFragment.class.getCanonicalName();

    private static final int ANIM_DURATION_MS = 300;
    private static final float FORM_ALPHA_HIDDEN = 0.0f;
    private static final float FORM_ALPHA_FULL = 1.0f;
    /**
     * Opacity of the Next button while the entry is not four digits long.
     */
    private static final float FORM_ALPHA_FADED = 0.3f;
    @BindView(AuthIds.btnNegative)
    public Button cancelButton;
    @BindView(AuthIds.btnPositive)
    public LoadingButton nextButton;
    @BindView(AuthIds.txtView_header)
    public TextView textLabel;
    @BindView(AuthIds.txtView_txt)
    public TextView subTextLabel;
    private PinEntryView pinEntry;
    /**
     * 0 means a new passcode is being chosen; onPinValid sets it to 1 and each confirmation
     * mismatch raises it by one.
     */
    private int currentAttempt = 0;
    /**
     * Latest text of the entry, replaced on every change.
     */
    private String tempPasscode = "";
    /**
     * Provider-approved passcode, copied from tempPasscode in onPinValid; empty until then and
     * after a reset.
     */
    private String passcode = "";

    private final TextWatcher passcodeTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            passcodeEntryViewDidEnterPin(s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.pinEntry = new PinEntryView(view);

        this.textLabel.setText(AuthStrings.auth_Create_your_4digit_passcode);
        this.nextButton.setText(AuthStrings.auth_Next);
        // Next starts disabled and faded until the entry holds four digits.
        this.nextButton.setEnabled(false);
        this.nextButton.setAlpha(FORM_ALPHA_FADED);

        // The error and hint line starts transparent and is faded in by onErrorAnimation.
        this.subTextLabel.setAlpha(FORM_ALPHA_HIDDEN);

        if (savedInstanceState != null) {
            // Runs after the defaults above, so saved texts and sub label state replace them.
            this.restoreStates(savedInstanceState);
        }
    }

    @Override
    public int injectLayout() {
        return AuthLayout.auth_passcode_setup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.register();
    }

    @Override
    public void onDestroy() {
        this.unregister();

        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Both listeners are attached here and removed in onStop, so they act only while the
        // dialog is started.
        pinEntry.getEditText_pin().addTextChangedListener(this.passcodeTextWatcher);
        pinEntry.getEditText_pin().setOnEditorActionListener(onEditorActionListener);
    }

    @Override
    public void onStop() {
        super.onStop();

        pinEntry.getEditText_pin().removeTextChangedListener(this.passcodeTextWatcher);
        pinEntry.getEditText_pin().setOnEditorActionListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (pinEntry.getEditText_pin().requestFocus()) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Any cancellation, including a touch outside or the cancel issued on logout, is reported
        // as CANCEL_BUTTON_TAPPED.
        super.onCancel(dialog);

        this.cancelButtonTapped();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Phase and both passcodes are saved along with label texts and the sub label's visibility
        // and opacity, so a recreated dialog resumes mid-confirmation.
        outState.putInt("CURRENT_ATTEMPT", this.currentAttempt);
        outState.putString("TEMP_PASSCODE", this.tempPasscode);
        outState.putString("PASSCODE", this.passcode);
        outState.putCharSequence("LABEL", this.textLabel.getText());
        outState.putCharSequence("SUB_LABEL", this.subTextLabel.getText());
        outState.putInt("SUB_LABEL_VIS", this.subTextLabel.getVisibility());
        outState.putFloat("SUB_LABEL_ALPHA", this.subTextLabel.getAlpha());

        super.onSaveInstanceState(outState);
    }

    @Override
    public String getModuleTag() {
        return TAG;
    }

    public void restoreStates(final Bundle onSavedInstanceState) {
        this.currentAttempt = onSavedInstanceState.getInt("CURRENT_ATTEMPT");
        this.tempPasscode = onSavedInstanceState.getString("TEMP_PASSCODE", "");
        this.passcode = onSavedInstanceState.getString("PASSCODE", "");
        this.textLabel.setText(onSavedInstanceState.getCharSequence("LABEL"));
        this.subTextLabel.setText(onSavedInstanceState.getCharSequence("SUB_LABEL"));
        // Absent keys fall back to INVISIBLE for visibility and zero opacity.
        this.subTextLabel.setVisibility(onSavedInstanceState.getInt("SUB_LABEL_VIS", View.INVISIBLE));
        this.subTextLabel.setAlpha(onSavedInstanceState.getFloat("SUB_LABEL_ALPHA"));
    }

    public void passcodeEntryViewDidEnterPin(final String passcode) {
        // Any edit fades out a shown error before the new entry is judged.
        this.subTextLabel.animate()
                .alpha(FORM_ALPHA_HIDDEN)
                .setDuration(ANIM_DURATION_MS)
                .start();

        // Next is reset and enabled only at length 4, e.g. "12" leaves it disabled at 0.3 opacity.
        final boolean isValidated = (passcode.length() == 4);
        this.nextButton.reset();
        this.nextButton.setEnabled(isValidated);
        this.nextButton.setAlpha(isValidated ? FORM_ALPHA_FULL : FORM_ALPHA_FADED);
        this.tempPasscode = passcode;

        // A full entry in phase 0 goes to the provider without the CONFIRM status; during
        // confirmation it is only compared with the approved passcode, and a match waits for Next.
        if (isValidated) {
            if (currentAttempt != 0) {
                handlePinNotMatching();
            } else {
                validateUserPin(passcode, false);
            }
        }
    }

    public boolean confirmationPinMatches() {
        return passcode.equals(tempPasscode);
    }

    /**
     * Returns true on a mismatch, which clears and shakes the entry; at attempts 1 and 2 it shows
     * the mismatch message, at 3 it dismisses with FAILED. The counter then rises, so mismatches
     * at 1, 2 and 3 leave it at 2, 3 and 4. A match changes nothing.
     */
    public boolean handlePinNotMatching() {
        boolean doesNotMatch = !confirmationPinMatches();

        if (doesNotMatch) {
            this.pinEntry.clearPin();
            this.pinEntry.shake();

            switch (currentAttempt) {
                case 1:
                case 2:
                    this.animateToState(ViewState.incorrect);
                    break;
                case 3:
                    dismissAndNotify(PasscodeSetupStatus.FAILED, null);
                    break;
            }

            currentAttempt++;
        }
        return doesNotMatch;
    }

    public void validateUserPin(final String pin, final boolean confirm) {
        // The status is CONFIRM when Next was pressed and null when the fourth digit was typed.
        new UIEventMessage_FromDialog(UIEventMessageType.PASSCODE_SETUP_DIALOG_PIN_VALIDATE, confirm ? PasscodeSetupStatus.CONFIRM : null, pin);
    }

    public void dismissAndNotify(final PasscodeSetupStatus status, final String data) {
        this.dismiss();
        // The data is the confirmed passcode on success and null for cancel and failure.
        new UIEventMessage_FromDialog(UIEventMessageType.PASSCODE_SETUP_DIALOG_DISMISSED, status, data);
    }

    /**
     * invalid and incorrect put their message in the sub label in the error colour; confirmation
     * replaces the header instead.
     */
    public void animateToState(final ViewState state) {
        switch (state) {
            case invalid:
                this.onErrorAnimation(AuthStrings.auth_Please_choose_a_stronger_passcode, AuthColors.auth_login_dialog_error);
                break;
            case incorrect:
                this.onErrorAnimation(AuthStrings.auth_Passcodes_did_not_match, AuthColors.auth_login_dialog_error);
                break;
            case confirmation:
                this.onConfirmationAnimation(AuthStrings.auth_Please_reenter_passcode, AuthColors.auth_dialog_title_v7);
                break;
        }
    }

    public void cancelButtonTapped() {
        this.dismissAndNotify(PasscodeSetupStatus.CANCEL_BUTTON_TAPPED, null);
    }

    public void didPassConfirmationWithPin(final String confirmedPin) {
        this.dismissAndNotify(PasscodeSetupStatus.DID_PASS_CONFIRMATION_WITH_PIN, confirmedPin);
    }

    /**
     * VIEW - PRIVATE
     */

    private void onPinReset() {
        // reset the next button
        this.nextButton.reset();
        // clear passcodes and edittext
        this.passcode = "";
        // Together with the phase reset below, the next four digits are sent for validation as a
        // fresh choice.
        this.tempPasscode = "";
        this.pinEntry.clearPin();
        // reset the attempts count
        this.currentAttempt = 0;
        // animate to invalid state
        this.animateToState(ViewState.invalid);
        // reset label
        this.textLabel.setText(AuthStrings.auth_Create_your_4digit_passcode);
    }

    /**
     * The provider rejected the choice: the entry is cleared and shaken and the stronger-passcode
     * message shown, while the phase stays 0.
     */
    private void onPinInvalid() {
        this.pinEntry.clearPin();
        this.pinEntry.shake();
        this.animateToState(ViewState.invalid);
    }

    private void onPinValid() {
        // The approved value is the entry that was sent; clearing the entry and setting the phase
        // to 1 starts confirmation.
        this.passcode = this.tempPasscode;
        this.pinEntry.clearPin();
        this.animateToState(ViewState.confirmation);
        this.currentAttempt = 1;
    }

    private void onErrorAnimation(int id, int color) {
        subTextLabel.setText(id);
        // getResources needs the fragment to be attached to a context.
        subTextLabel.setTextColor(getResources().getColor(color));
        subTextLabel.animate()
                .alpha(FORM_ALPHA_FULL)
                .setDuration(ANIM_DURATION_MS)
                .start();
    }

    private void onConfirmationAnimation(int id, int col) {
        textLabel.setText(id);
        textLabel.setTextColor(getResources().getColor(col));
        // The header jumps to transparent and fades back in with the new text, while the sub label
        // fades out.
        textLabel.setAlpha(FORM_ALPHA_HIDDEN);
        textLabel.animate()
                .alpha(FORM_ALPHA_FULL)
                .setDuration(ANIM_DURATION_MS)
                .start();

        subTextLabel.animate()
                .alpha(FORM_ALPHA_HIDDEN)
                .setDuration(ANIM_DURATION_MS)
                .start();


    }

    /**
     * CONTROLLER
     */

    @OnClick
    public void onClickNextButton() {
        nextButtonTapped();
    }

    /**
     * In phase 0 Next resends the entry with CONFIRM; later it compares, and only a match
     * dismisses with the approved passcode.
     */
    public void nextButtonTapped() {
        if (currentAttempt == 0) {
            this.validateUserPin(this.tempPasscode, true);
        } else {
            boolean doesNotMatch = this.handlePinNotMatching();
            if (!doesNotMatch) {
                this.didPassConfirmationWithPin(this.passcode);
            }
        }
    }

    @OnClick
    public void onClickCancelButton() {
        cancelButtonTapped();
    }

    /**
     * EVENT BUS
     **/

    @Subscribe
    public void onEventMessage(final UIEventMessage_FromProvider uiEvent) {
        this.addToUIEventQueue(uiEvent);
    }

    @Subscribe
    public void onLoggedOutNotification(final LoggedOutEvent event) {
        // getDialog may be null; cancelling goes through onCancel, so a logout is reported as a
        // cancel.
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.cancel();
        }
    }

    @Override
    public void uiReadyToBeUpdated() {
        // Drains the queue; each event is handled by type and then passed to the base class.
        while (hasUIEvents()) {
            final UIEventMessage uiEvent = getUiEvent();

            switch (uiEvent.getUIEventType()) {
                case PASSCODE_SETUP_DIALOG_UPDATE: {
                    // The status is decoded from its ordinal; the cast assumes update events
                    // arrive only as provider messages.
                    final PasscodeSetupStatus status = PasscodeSetupStatus.getStatus(((UIEventMessage_FromProvider) uiEvent).getStatusOrdinal());
                    this.handlePasscodeSetupDialogUpdate(status);
                }
                break;
                default:
                    // nothing
            }

            super.uiReadyToBeUpdated(uiEvent);
        }
    }

    private void handlePasscodeSetupDialogUpdate(final PasscodeSetupStatus status) {
        switch (status) {
            // PIN_VAlID and other statuses are ignored.
            case PIN_VAlID_AND_CONFIRM:
                // The only path that moves the dialog into the confirmation phase.
                this.onPinValid();
                break;

            case PIN_INVALID:
                this.onPinInvalid();
                break;

            case PIN_RESET:
                // Drops any approved value and starts over from phase 0.
                this.onPinReset();
                break;
            default:
                // nothing
                break;
        }
    }

    /**
     * DEFINITIONS
     **/

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Keeps the cancel button's enabled state matched to whether the dialog can be cancelled.
        cancelButton.setEnabled(cancelable);
    }

    private final TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

            // The Next key is always consumed and acts as a tap only while the button is enabled;
            // other actions return false for default handling.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (nextButton.isEnabled()) {
                    nextButtonTapped();
                }
                return true;
            }

            return false;
        }
    };

    /**
     * Targets of animateToState, each mapped there to one message and colour.
     */
    public enum ViewState {
        confirmation,
        incorrect,
        invalid
    }

}
