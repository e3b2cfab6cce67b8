/*
 * Runs the passcode login dialog: a four-digit entry that, once full, shows a spinner and hands
 * the passcode to the passcode provider from AppDependencies. The provider answers with event bus
 * messages that onEventMessage queues and uiReadyToBeUpdated drains. Those messages either dismiss
 * the dialog with a status and callback, or update it by shaking the entry and showing remaining
 * attempts, or by hiding the spinner and clearing the entry. The cancel button, cancelling the
 * dialog, the forgot button and a provider dismiss request all end in dismissAndNotify. The text
 * watcher lives from onStart to onStop, and bus registration from onCreate to onDestroy.
 */
package com.calbeza.auth.login.passcode;

import lib.auth.core.AuthIds;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbeza.auth.login.UIEventMessage_FromDialog;
import com.calbeza.auth.login.UIEventMessage_FromProvider;
import com.calbeza.auth.uiEvents.UIEventMessage;
import com.calbeza.auth.uiEvents.UIEventMessageType;

import lib.auth.core.AppDependencies;
import lib.auth.core.AuthLayout;
import lib.auth.core.AuthStrings;
import lib.auth.core.ui.dialog.BaseDialogFragment;
import lib.auth.core.ui.pin.PinEntryView;
import lib.auth.core.callback.UIEventCallback;

import org.greenrobot.eventbus.Subscribe;

public class PasscodeDialogFragment extends BaseDialogFragment {

    /**
     * Canonical class name, also returned by getModuleTag.
     */
    public static final String TAG = PasscodeDialogFragment.class.getCanonicalName();

    private static final int ANIM_DURATION_MS = 300;
    /**
     * Zero duration, used when the attempts label should reach full opacity without a visible
     * fade.
     */
    private static final int ANIM_INSTANT_MS = 0;
    private static final float FORM_ALPHA_HIDDEN = 0.0f;
    private static final float FORM_ALPHA_FULL = 1.0f;
    /**
     * Built in onViewCreated from the inflated view; onStart, onStop and onResume use it, so they
     * rely on onViewCreated having run first.
     */
    private PinEntryView pinEntry;

    @BindView(AuthIds.lnPinEntryAndTxtContainer)
    public LinearLayout pinAndErrorContainer;

    @BindView(AuthIds.txtView_header)
    public TextView textLabel;

    @BindView(AuthIds.btnLeft)
    public TextView cancelButton;

    @BindView(AuthIds.btnRight)
    public TextView forgotPasscodeButton;

    @BindView(AuthIds.txtView_txt)
    public TextView incorrectPinAttemptsLabel;

    @BindView(AuthIds.lnPinDialogSpinnerLayout)
    public LinearLayout spinner;

    /**
     * Fires on every edit of the entry; only afterTextChanged acts, passing the whole current text
     * so the length check can decide.
     */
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Asks for hardware acceleration on the dialog window; if the dialog or its window is
            // not there yet, the exception is swallowed and the dialog runs without the flag.
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        } catch (NullPointerException e) {
            // The dialog or its window may be null here.
        }

        // Registration is undone in onDestroy, so provider messages reach this dialog for its
        // whole lifetime.
        this.register();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // set the fields from the view
        pinEntry = new PinEntryView(view);

        // fill relevant UI fields
        textLabel.setText(AuthStrings.auth_Log_in_using_your_4Digit_Passcode);
        cancelButton.setText(AuthStrings.auth_login_cancel);
        forgotPasscodeButton.setText(AuthStrings.auth_Forgotten);

        boolean shouldShowInitialLogin;
        int remainingAttempts;

        // After recreation the values written by onSaveInstanceState are used; on first creation
        // they are read from the provider.
        if (savedInstanceState != null) {
            shouldShowInitialLogin = savedInstanceState.getBoolean("SHOULD_SHOW_INITIAL_LOGIN");
            remainingAttempts = savedInstanceState.getInt("REMAINING_ATTEMPTS");
        } else {
            shouldShowInitialLogin = AppDependencies.getDep().getPasscodeProvider().shouldShowInitialLogin();
            remainingAttempts = AppDependencies.getDep().getPasscodeProvider().getRemainingAttempts();
        }

        // shouldShowInitialLogin is passed as isHidden: true hides the attempts label, false shows
        // it at once without a fade, e.g. with 2 remaining it reads the two-attempts text.
        this.updateIncorrectPasswordContainer(shouldShowInitialLogin, remainingAttempts);

        // A touch outside cancels the dialog, which ends in onCancel and is reported like a cancel
        // button tap.
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public int injectLayout() {
        return AuthLayout.auth_passcode_login;
    }

    @Override
    public void onDestroy() {
        this.unregister();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with the removal in onStop, so a stop and start cycle never leaves two watchers
        // on the field.
        pinEntry.getEditText_pin().addTextChangedListener(passcodeTextWatcher);
    }

    @Override
    public void onStop() {
        super.onStop();
        pinEntry.getEditText_pin().removeTextChangedListener(passcodeTextWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The soft keyboard is forced visible only when the entry actually took focus.
        if (pinEntry.getEditText_pin().requestFocus()) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Values come from the provider at save time, not from the labels, so a restored dialog
        // shows what the provider reported then.
        outState.putBoolean("SHOULD_SHOW_INITIAL_LOGIN", AppDependencies.getDep().getPasscodeProvider().shouldShowInitialLogin());
        outState.putInt("REMAINING_ATTEMPTS", AppDependencies.getDep().getPasscodeProvider().getRemainingAttempts());
        super.onSaveInstanceState(outState);
    }

    public void dismissAndNotify(final PasscodeStatus status) {
        this.dismissAndNotify(status, null);
    }

    /**
     * Dismisses first, then creates a PASSCODE_DIALOG_DISMISSED message carrying the status and
     * the optional callback; the message object is not kept here.
     */
    public void dismissAndNotify(final PasscodeStatus status, final UIEventCallback callback) {
        this.dismiss();
        new UIEventMessage_FromDialog(UIEventMessageType.PASSCODE_DIALOG_DISMISSED, status, callback);
    }

    @Override
    public String getModuleTag() {
        return TAG;
    }

    public void forgotPasscodeButtonTapped() {
        this.dismissAndNotify(PasscodeStatus.FORGOT_PASSCODE);
    }

    /**
     * CONTROLLER
     */

    public void passcodeEntryViewDidEnterPin(final String passcode) {
        // Only exactly four characters submit: "123" does nothing, "1234" starts an attempt, and
        // an emptied entry of length 0 is ignored.
        if (passcode.length() == 4) {
            attemptSetPin(passcode);
        }
    }

    /**
     * EVENT BUS
     **/

    @Subscribe
    public void onEventMessage(final UIEventMessage_FromProvider uiEvent) {
        // Events are queued rather than applied here; uiReadyToBeUpdated applies them when the
        // base class allows UI changes.
        this.addToUIEventQueue(uiEvent);
    }

    @Override
    public void uiReadyToBeUpdated() {
        // Drains the whole queue; each event is handled by type and then passed to the base class
        // overload whatever its type.
        while (hasUIEvents()) {
            final UIEventMessage uiEvent = getUiEvent();

            switch (uiEvent.getUIEventType()) {
                case PASSCODE_DIALOG_DISMISS_REQUEST: {
                    // The cast assumes dismiss requests arrive only as provider messages.
                    final UIEventMessage_FromProvider providerEvent = (UIEventMessage_FromProvider) uiEvent;
                    this.dismissAndNotify(PasscodeStatus.getStatus(providerEvent.getStatusOrdinal()), providerEvent.getCallback());
                }
                break;

                case PASSCODE_DIALOG_UPDATE:
                    // Other statuses are ignored.
                    switch (PasscodeStatus.getStatus(((UIEventMessage_FromProvider) uiEvent).getStatusOrdinal())) {

                        case FOCUS_AND_SHAKE:
                            requestFocusAndShake();
                            break;

                        case HIDE_SPINNER_AND_CLEAR_PIN:
                            hideSpinnerAndClearPin();
                            break;
                        default:
                            // nothing
                    }
                    break;

                default:
                    // nothing
            }

            super.uiReadyToBeUpdated(uiEvent);
        }
    }

    /**
     * VIEW
     */

    @OnClick
    public void onClickCancelButton() {
        // Passes a null dialog; onCancel ignores its argument, so this is reported as
        // CANCEL_BUTTON_TAPPED like any other cancel.
        onCancel(null);
    }

    @OnClick
    public void onClickForgotPasscodeButton() {
        forgotPasscodeButtonTapped();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.dismissAndNotify(PasscodeStatus.CANCEL_BUTTON_TAPPED);
    }

    /**
     * Swaps the spinner back for the form and empties the entry for a new try.
     */
    private void hideSpinnerAndClearPin() {
        this.showSpinner(false);
        this.pinEntry.clearPin();
    }

    private void requestFocusAndShake() {
        pinEntry.requestFocus();
        pinEntry.shake();
        // Remaining attempts are read fresh from the provider and shown with a fade-in.
        showIncorrectPasswordContainer(AppDependencies.getDep().getPasscodeProvider().getRemainingAttempts(), true);
    }

    private void updateIncorrectPasswordContainer(boolean isHidden, int remainingAttempts) {
        if (isHidden) {
            this.hideIncorrectPasswordContainer();
        } else {
            this.showIncorrectPasswordContainer(remainingAttempts, false);
        }
    }

    /**
     * Chooses the text by count: 1 and 2 have their own strings, any other value, e.g. 0 or 3,
     * gets the generic incorrect-passcode text. When animated, the label is made transparent and
     * faded to full over 300 ms.
     */
    public void setAttemptsLabelText(int attemptsLeft, boolean allowAnimatedChange) {
        int resId = AuthStrings.auth_Incorrect_Passcode;

        if (attemptsLeft == 1) {
            resId = AuthStrings.auth_Incorrect_Passcode_1_attempt_left;
        } else if (attemptsLeft == 2) {
            resId = AuthStrings.auth_Incorrect_Passcode_2_attempts_left;
        }

        incorrectPinAttemptsLabel.setText(resId);

        if (allowAnimatedChange) {
            incorrectPinAttemptsLabel.setAlpha(FORM_ALPHA_HIDDEN);
            incorrectPinAttemptsLabel.animate()
                    .alpha(FORM_ALPHA_FULL)
                    .setDuration(ANIM_DURATION_MS)
                    .start();
        }
    }

    private void attemptSetPin(String pin) {
        // The spinner goes up first, hiding the form and turning off cancelling while the provider
        // works on the attempt.
        this.showSpinner(true);
        AppDependencies.getDep().getPasscodeProvider().attemptSetPin(pin);
    }

    public void showSpinner(boolean show) {
        // Show spinner instead of form.
        spinner.setVisibility(show ? View.VISIBLE : View.GONE);
        // Spinner and form swap places; GONE frees the space so only one of them is laid out.
        pinAndErrorContainer.setVisibility(show ? View.GONE : View.VISIBLE);

        // Disable buttons when spinner is visible.
        setCancelable(!show);
        // setCancelable is overridden below, so the line above also toggles the cancel button.
        forgotPasscodeButton.setEnabled(!show);
    }

    public void hideIncorrectPasswordContainer() {
        // INVISIBLE keeps the label's space in the layout; zero alpha makes a later show start
        // from transparent.
        incorrectPinAttemptsLabel.setVisibility(View.INVISIBLE);
        incorrectPinAttemptsLabel.setAlpha(FORM_ALPHA_HIDDEN);
    }

    public void showIncorrectPasswordContainer(int attemptsLeft, boolean allowAnimatedChange) {
        incorrectPinAttemptsLabel.setVisibility(View.VISIBLE);

        this.setAttemptsLabelText(attemptsLeft, allowAnimatedChange);

        // A zero duration makes the label jump to full opacity, which matters after
        // hideIncorrectPasswordContainer left it at zero alpha.
        final int animDuration = allowAnimatedChange ? ANIM_DURATION_MS : ANIM_INSTANT_MS;
        incorrectPinAttemptsLabel.animate()
                .alpha(FORM_ALPHA_FULL)
                .setDuration(animDuration)
                .start();
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Keeps the cancel button's enabled state matched to whether the dialog can be cancelled.
        cancelButton.setEnabled(cancelable);
    }

}
