/*
 * Shows a username and password login dialog and turns taps into dialog messages. loginClicked
 * validates the fields, puts the form into a dimmed, disabled, non-cancelable processing state,
 * and sends the credentials with the keep-me-logged-in choice. Provider replies arrive in
 * onEventMessage, are queued, and are applied only in uiReadyToBeUpdated: a dismiss request closes
 * the dialog, and a FAILURE update ends processing and shows the not-recognised panel. The two
 * form flags, field text, caret and focus are saved in onSaveInstanceState so onViewCreated can
 * rebuild the same form; with no saved state, setup comes from the standard login provider.
 */
package com.calbeza.auth.login.standard;

import lib.auth.core.AuthIds;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import androidx.core.content.ContextCompat;

import com.calbeza.auth.login.UIEventMessage_FromDialog;
import com.calbeza.auth.login.UIEventMessage_FromProvider;
import com.calbeza.auth.ui.views.EditBoxX;
import com.calbeza.auth.ui.views.ImgCheckbox;
import com.calbeza.auth.ui.views.LinkTextView;
import com.calbeza.auth.ui.views.LoadingButton;
import com.calbeza.auth.ui.views.PasswordBoxX;
import com.calbeza.auth.uiEvents.UIEventMessage;
import com.calbeza.auth.uiEvents.UIEventMessageType;

import lib.auth.core.AppDependencies;
import lib.auth.core.AuthColors;
import lib.auth.core.AuthLayout;
import lib.auth.core.AuthStrings;
import lib.auth.core.events.UIEventStatus;
import app.auth.core.ui.DimensionConverter;
import lib.auth.core.ui.dialog.BaseDialogFragment;
import lib.auth.core.callback.UIEventCallback;
import lib.auth.core.validation.FieldValidator;

import org.greenrobot.eventbus.Subscribe;

public class StandardLoginDialogFragment extends BaseDialogFragment {

    public final static String TAG = StandardLoginDialogFragment.class.getCanonicalName();

    private final static float FORM_ALPHA = 1.0f;
    private final static float FORM_ALPHA_PROCESSING = 0.5f;
    private final static float MARGIN_DP = 11;

    /**
     * True from a valid login tap until a FAILURE update. It has no effect on the views until
     * updateUI runs updateUIProcessingState.
     */
    private boolean formProcessingState = false;
    /**
     * A one-shot flag: updateUIErrorState applies it once and then clears it. A second updateUI
     * call therefore does not re-show the error.
     */
    private boolean formErrorState = false;

    /**
     * Captured in onPause and read in onSaveInstanceState to choose which field's caret position
     * is saved.
     */
    private boolean hasUsernameFocus;

    @BindView(AuthIds.txtViewLogin)
    public TextView loginTextView;
    @BindView(AuthIds.btnCancel)
    public Button cancelButton;
    @BindView(AuthIds.username_input)
    public EditBoxX userNameInput;
    @BindView(AuthIds.password_input)
    public PasswordBoxX passwordInput;
    @BindView(AuthIds.btnLogin)
    public LoadingButton loginButton;
    @BindView(AuthIds.btnLostLogin)
    public Button lostLoginButton;
    @BindView(AuthIds.btnJoin)
    public Button joinButton;
    @BindView(AuthIds.chkBoxKeepMeLoggedIn)
    public ImgCheckbox keepMeLoggedInCheckbox;
    @BindView(AuthIds.imgCancel)
    public ImageView cancelImageView;
    @BindView(AuthIds.not_recognised)
    public LinearLayout notRecognisedLayout;
    @BindView(AuthIds.not_recognised_button)
    public TextView notRecognisedLostLoginButton;
    @BindView(AuthIds.not_recognised_title)
    public TextView notRecognisedTitle;
    @BindView(AuthIds.not_recognised_description)
    public TextView notRecognisedDescription;
    @BindView(AuthIds.not_recognised_message)
    public TextView notRecognisedMessage;
    @BindView(AuthIds.layoutSupplementary)
    public View layoutSupplementary;
    @BindView(AuthIds.txtViewSupplementary)
    public LinkTextView txtViewSupplementary;

    /**
     * Both fields are marked as failed when either one is invalid. For example, a valid username
     * with an empty password still flags the username box.
     */
    public boolean validateUsernameAndPassword() {

        boolean isValid = true;

        if (!(FieldValidator.usernameFieldIsValid(getUsername()) && FieldValidator.passwordFieldIsValid(getPassword()))) {
            isValid = false;
            userNameInput.onValidationFailed();
            passwordInput.onValidationFailed();
        }


        return isValid;
    }

    /**
     * The processing state is applied first so that the error state can then re-enable the two
     * inputs. With both flags true, the inputs end up enabled and every other control stays
     * disabled.
     */
    public void updateUI() {
        updateUIProcessingState();
        updateUIErrorState();
    }

    private void cancelDialog() {
        dismissAndNotify(StandardLoginStatus.CANCEL_CLICKED);
    }

    @Override
    public int injectLayout() {
        return AuthLayout.auth_login_dialog_v7;
    }

    @Override
    public String getModuleTag() {
        return TAG;
    }


    /**
     * A visible checkbox sits below the password box, so both margins are zeroed. When the
     * checkbox is hidden, the password box and the not-recognised panel each get a MARGIN_DP
     * bottom margin instead. The hidden branch leaves the checkbox's enabled state as it was.
     */
    private void initKmlVisibility(final boolean shouldShowKeepMeLoggedIn) {
        if (shouldShowKeepMeLoggedIn) {
            keepMeLoggedInCheckbox.setVisibility(View.VISIBLE);
            keepMeLoggedInCheckbox.setEnabled(true);
            setLnLayoutNotRecognisedBottomMargin(false);
            setPasswordEdBoxBottomMargin(false);
        } else {
            keepMeLoggedInCheckbox.setVisibility(View.GONE);
            setLnLayoutNotRecognisedBottomMargin(true);
            setPasswordEdBoxBottomMargin(true);
        }
    }

    /**
     * When the flag is false, the checkbox keeps whatever state the layout gave it.
     */
    private void initKmlInitialState(final boolean shouldSetKeepMeLoggedInCheckbox,
                                     final boolean isKeepMeLoggedInChecked) {
        if (shouldSetKeepMeLoggedInCheckbox) {
            keepMeLoggedInCheckbox.setChecked(isKeepMeLoggedInChecked);
        }
    }

    /**
     * Focus jumps to the password box only when a stored username was actually supplied. A null
     * username leaves focus on the username field.
     */
    private void insertStoredUsername() {
        if (AppDependencies.getDep().getStandardLoginProvider().shouldInsertStoredUsername()) {
            userNameInput.getEdTxt().setText(AppDependencies.getDep().getStandardLoginProvider().getStoredUsername());
            if (AppDependencies.getDep().getStandardLoginProvider().getStoredUsername() != null) {
                passwordInput.requestFocus();
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Tapping outside the dialog cancels it, which reaches onCancel and reports
        // CANCEL_CLICKED. This is blocked while processing, because updateUIProcessingState calls
        // setCancelable(false).
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Any cancel, by back press or by tapping outside, is reported like the Cancel button,
        // with CANCEL_CLICKED.
        cancelDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister() in onDestroy.
        register();
    }

    @Override
    public void onDestroy() {
        unregister();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The soft keyboard is forced open only if the username field actually took focus.
        if (userNameInput.getEdTxt().requestFocus()) getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // After recreation, the flags come from the bundle rather than the provider, so the dialog
        // looks the way it did when it was saved. Visibility is applied before the initial
        // checkbox state, and restoreStates then overwrites the checkbox with the saved checked
        // value. configure runs last in both branches.
        if (savedInstanceState != null) {
            initKmlVisibility(savedInstanceState.getBoolean(Keys.SHOULD_SHOW_KEEP_ME_LOGIN_IN));
            initKmlInitialState(savedInstanceState.getBoolean(Keys.SHOULD_SET_KEEP_ME_LOGIN_IN_CHECKBOX),
                    savedInstanceState.getBoolean(Keys.IS_KEEP_ME_LOGGED_IN_ENABLED));
            restoreStates(savedInstanceState);
            configure(savedInstanceState.getBoolean(Keys.SHOULD_DISPLAY_SIMPLE_LOGIN));
        } else {
            initKmlVisibility(AppDependencies.getDep().getStandardLoginProvider().shouldShowKeepMeLoggedIn());
            initKmlInitialState(AppDependencies.getDep().getStandardLoginProvider().shouldSetKeepMeLoggedInCheckbox(),
                    AppDependencies.getDep().getStandardLoginProvider().isKeepMeLoggedInEnabled());
            insertStoredUsername();
            configure(AppDependencies.getDep().getStandardLoginProvider().shouldDisplaySimpleLoginDialog());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The four provider flags are saved so that the restore path in onViewCreated does not
        // need to query the provider again.
        outState.putBoolean(Keys.SHOULD_DISPLAY_SIMPLE_LOGIN, AppDependencies.getDep().getStandardLoginProvider().shouldDisplaySimpleLoginDialog());
        outState.putBoolean(Keys.SHOULD_SHOW_KEEP_ME_LOGIN_IN, AppDependencies.getDep().getStandardLoginProvider().shouldShowKeepMeLoggedIn());
        outState.putBoolean(Keys.SHOULD_SET_KEEP_ME_LOGIN_IN_CHECKBOX, AppDependencies.getDep().getStandardLoginProvider().shouldSetKeepMeLoggedInCheckbox());
        outState.putBoolean(Keys.IS_KEEP_ME_LOGGED_IN_ENABLED, AppDependencies.getDep().getStandardLoginProvider().isKeepMeLoggedInEnabled());
        outState.putInt(Keys.NOT_RECOGNISED_KEY, notRecognisedLayout.getVisibility());
        outState.putBoolean(Keys.KML_CHECKED_KEY, keepMeLoggedInCheckbox.isChecked());
        outState.putString(Keys.USERNAME_KEY, getUsername());
        outState.putString(Keys.PASSWORD_KEY, getPassword());
        outState.putBoolean(Keys.PASSWORD_HIDDEN_KEY,passwordInput.getIsPasswordHidden());
        outState.putBoolean(Keys.USERNAME_SELECTED_KEY, hasUsernameFocus);
        // hasUsernameFocus was captured in onPause. The caret saved here is the selection end of
        // the field that had focus then.
        EditText focusedEditText = hasUsernameFocus ? userNameInput.getEdTxt() : passwordInput.getEdTxt();
        outState.putInt(Keys.CARET_POS_KEY, focusedEditText.getSelectionEnd());
        outState.putBoolean(Keys.FORM_ERROR_STATE, formErrorState);
        outState.putBoolean(Keys.FORM_PROCESSING_STATE, formProcessingState);
        super.onSaveInstanceState(outState);
    }

    private void restoreStates(Bundle savedInstanceState) {
        // Missing keys fall back to unchecked, empty text, a hidden not-recognised panel and caret
        // 0.
        keepMeLoggedInCheckbox.setChecked(savedInstanceState.getBoolean(Keys.KML_CHECKED_KEY));
        userNameInput.getEdTxt().setText(savedInstanceState.getString(Keys.USERNAME_KEY, ""));
        passwordInput.getEdTxt().setText(savedInstanceState.getString(Keys.PASSWORD_KEY, ""));
        notRecognisedLayout.setVisibility(savedInstanceState.getInt(Keys.NOT_RECOGNISED_KEY, View.GONE));
        passwordInput.setPasswordHidden(savedInstanceState.getBoolean(Keys.PASSWORD_HIDDEN_KEY));
        int caretPos = savedInstanceState.getInt(Keys.CARET_POS_KEY, 0);
        EditText editText;
        // Restores focus to the field recorded in onPause, then places the caret in that same
        // field.
        if (savedInstanceState.getBoolean(Keys.USERNAME_SELECTED_KEY)) {
            userNameInput.requestFocus();
            editText = userNameInput.getEdTxt();
        } else {
            passwordInput.requestFocus();
            editText = passwordInput.getEdTxt();
        }
        editText.setSelection(caretPos);
        // The flags are restored here and applied to the views by updateUI.
        formErrorState = savedInstanceState.getBoolean(Keys.FORM_ERROR_STATE, false);
        formProcessingState = savedInstanceState.getBoolean(Keys.FORM_PROCESSING_STATE, false);
        // Re-renders from the restored flags. A form saved mid-request comes back disabled and
        // dimmed, and a saved error shows the not-recognised panel again.
        updateUI();
    }

    @OnTextChanged
    public void afterUsernameInput() {
        // Any username edit blanks the password, so a password typed for one account is never sent
        // with another.
        passwordInput.getEdTxt().setText("");
    }

    @OnClick
    public void onClickCancelButton() {
        cancelDialog();
    }

    @OnClick
    public void onClickLoginButton() {
        loginClicked();
    }

    @OnClick
    public void onClickJoinButton() {
        dismissAndNotify(StandardLoginStatus.JOIN_CLICKED);
    }

    @OnClick
    public void onClickLostLoginButton() {
        dismissAndNotify(StandardLoginStatus.LOST_LOGIN_CLICKED);
    }

    @OnEditorAction
    public boolean passwordEditorAction(int actionId, KeyEvent event) {
        // Accepts the keyboard's Done action, an unspecified action, or a hardware Enter key.
        // Returning true consumes the event; anything else returns false so the default handling
        // still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            loginClicked();
            return true;
        }
        return false;
    }

    public void loginClicked() {
        // On invalid input, the login button is returned to its idle state and nothing is sent.
        if (!validateUsernameAndPassword()) {
            loginButton.reset();
            return;
        }
        String username = getUsername();
        String password = getPassword();
        // The form is locked and dimmed before the message is sent. It stays that way until a
        // FAILURE update or a dismissal.
        setProcessingState(true);
        updateUI();
        boolean keepMeLoggedIn = keepMeLoggedInCheckbox.isChecked();
        sendDialogAction(UIEventMessageType.STANDARD_LOGIN_DIALOG_ACTION, StandardLoginStatus.LOGIN_CLICKED, username, password, keepMeLoggedIn);
    }

    public String getUsername() {
        return userNameInput.getEdTxt().getText().toString();
    }

    public String getPassword() {
        return passwordInput.getEdTxt().getText().toString();
    }

    /**
     * Only stores the flag; call updateUI to apply it.
     */
    public void setProcessingState(boolean formProcessingState) {
        this.formProcessingState = formProcessingState;
    }

    /**
     * Only raises the flag; it shows on the next updateUI and is cleared there.
     */
    public void setErrorState() {
        formErrorState = true;
    }

    @Override
    public void onPause() {
        // Recorded here because onSaveInstanceState needs to know which field had focus.
        hasUsernameFocus = userNameInput.hasFocus();
        super.onPause();
    }

    private void setPasswordEdBoxBottomMargin(boolean isKeepMeLoggedInHidden) {
        // Assumes the password box sits in a parent whose layout params support margins; otherwise
        // the cast fails.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) passwordInput.getLayoutParams();
        layoutParams.bottomMargin = isKeepMeLoggedInHidden ? DimensionConverter.get().convertDpToPx(MARGIN_DP) : 0;
        passwordInput.setLayoutParams(layoutParams);
    }

    private void setLnLayoutNotRecognisedBottomMargin(boolean isKeepMeLoggedInHidden) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) notRecognisedLayout.getLayoutParams();
        // With the checkbox hidden, the panel gets a bottom margin and loses its top margin. With
        // the checkbox shown, only the bottom margin is cleared and the top margin is left
        // unchanged.
        if (isKeepMeLoggedInHidden) {
            layoutParams.bottomMargin = DimensionConverter.get().convertDpToPx(MARGIN_DP);
            layoutParams.topMargin = 0;
        } else {
            layoutParams.bottomMargin = 0;
        }
        notRecognisedLayout.setLayoutParams(layoutParams);
    }

    private void configure(boolean shouldDisplaySimpleLogin) {
        // The simple variant gives the not-recognised panel a message and a lost-login link, and
        // shows the supplementary link row. The other variant hides all three and recolours the
        // login button text.
        if (shouldDisplaySimpleLogin) {
            notRecognisedTitle.setText(getString(AuthStrings.auth_login_unsuccessful));
            notRecognisedDescription.setText(getString(AuthStrings.auth_login_unsuccessful_description));
            notRecognisedMessage.setText(getString(AuthStrings.auth_login_unsuccessful_message));
            notRecognisedMessage.setVisibility(View.VISIBLE);
            notRecognisedLostLoginButton.setVisibility(View.VISIBLE);
            notRecognisedLostLoginButton.setText(getString(AuthStrings.auth_lost_login));

            layoutSupplementary.setVisibility(View.VISIBLE);
            txtViewSupplementary.applyText(getString(AuthStrings.auth_login_supplementary_text),
                    getString(AuthStrings.auth_login_supplementary_link),
                    ContextCompat.getColor(getContext(), AuthColors.auth_green_button_v7));

        } else {
            notRecognisedMessage.setVisibility(View.GONE);
            notRecognisedLostLoginButton.setVisibility(View.GONE);

            layoutSupplementary.setVisibility(View.GONE);
            loginButton.getTxt().setTextColor(ContextCompat.getColor(getContext(), AuthColors.auth_login_button_text_v7));
        }
    }

    private void showNotRecognisedLayout() {
        notRecognisedLayout.setVisibility(View.VISIBLE);
        // Sends both focus events so that accessibility services move to the newly shown panel and
        // announce it.
        notRecognisedLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        notRecognisedLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    private void updateUIProcessingState() {
        // The form is drawn at alpha 0.5 while processing and at 1.0 otherwise.
        float alpha = formProcessingState ? FORM_ALPHA_PROCESSING : FORM_ALPHA;

        loginTextView.setAlpha(alpha);
        cancelButton.setAlpha(alpha);
        loginButton.setAlpha(alpha);
        userNameInput.setAlpha(alpha);
        passwordInput.setAlpha(alpha);
        keepMeLoggedInCheckbox.setAlpha(alpha);
        lostLoginButton.setAlpha(alpha);
        joinButton.setAlpha(alpha);

        loginTextView.setEnabled(!formProcessingState);
        loginButton.setEnabled(!formProcessingState);
        cancelButton.setEnabled(!formProcessingState);
        userNameInput.setEnabled(!formProcessingState);
        passwordInput.setEnabled(!formProcessingState);
        keepMeLoggedInCheckbox.setEnabled(!formProcessingState);
        lostLoginButton.setEnabled(!formProcessingState);
        joinButton.setEnabled(!formProcessingState);
        // Shows the login button's loading state while processing and returns it to idle
        // otherwise.
        if (formProcessingState) {
            loginButton.setLoading(true);
        } else {
            loginButton.reset();
        }

        // Blocks back-press and outside-tap cancellation while a request is in flight.
        setCancelable(!formProcessingState);
    }

    private void updateUIErrorState() {
        if (formErrorState) {
            // Re-enables only the two inputs and resets the login button. The other controls keep
            // the state that updateUIProcessingState just gave them.
            userNameInput.setEnabled(true);
            passwordInput.setEnabled(true);
            loginButton.reset();
            userNameInput.onValidationFailed();
            passwordInput.onValidationFailed();
            showNotRecognisedLayout();
            formErrorState = false;
        }
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_FromProvider message) {
        // Messages are only queued here. They are applied in uiReadyToBeUpdated, so the views are
        // not touched until the base class reports that the UI can be updated.
        addToUIEventQueue(message);
    }

    @Override
    public void uiReadyToBeUpdated() {
        // Drains every queued message in one pass. Each message goes to the base class afterwards,
        // including types this switch does not handle.
        while (hasUIEvents()) {
            UIEventMessage message = getUiEvent();
            switch (message.getUIEventType()) {
                case STANDARD_LOGIN_DIALOG_DISMISS_REQUEST: {
                    UIEventMessage_FromProvider messageFromProvider = (UIEventMessage_FromProvider) message;
                    // Closes the dialog with the provider's status and hands on the provider's
                    // callback. An ordinal outside StandardLoginStatus throws
                    // ArrayIndexOutOfBoundsException.
                    dismissAndNotify(StandardLoginStatus.getStatus(messageFromProvider.getStatusOrdinal()), messageFromProvider.getCallback());
                    break;
                }
                case STANDARD_LOGIN_DIALOG_UPDATE: {
                    UIEventMessage_FromProvider messageFromProvider = (UIEventMessage_FromProvider) message;
                    // Only FAILURE has an effect in handleDialogUpdate; other update statuses are
                    // ignored.
                    handleDialogUpdate(StandardLoginStatus.getStatus(messageFromProvider.getStatusOrdinal()));
                    break;
                }
            }
            super.uiReadyToBeUpdated(message);
        }
    }

    public void dismissAndNotify(StandardLoginStatus status) {
        // This overload passes no callback, so the dismissed message carries null.
        dismissAndNotify(status, null);
    }

    public void dismissAndNotify(StandardLoginStatus status, UIEventCallback callback) {
        // The dialog is dismissed before the dismissed message is built with the status and the
        // optional callback.
        dismiss();
        new UIEventMessage_FromDialog(UIEventMessageType.STANDARD_LOGIN_DIALOG_DISMISSED, status, callback);
    }

    public void sendDialogAction(UIEventMessageType UIEventType, UIEventStatus status, String username, String password, boolean isKmlChecked) {
        // Carries the typed credentials and the keep-me-logged-in checkbox value.
        new UIEventMessage_FromDialog(UIEventType, status, username, password, isKmlChecked);
    }

    private void handleDialogUpdate(StandardLoginStatus status) {
        // Only FAILURE ends processing and shows the error state
        if (status == StandardLoginStatus.FAILURE) {
            // Processing is cleared before updateUI runs. updateUIProcessingState then restores
            // alpha 1.0 and re-enables the controls, and updateUIErrorState flags both inputs and
            // shows the not-recognised panel.
            setProcessingState(false);
            setErrorState();
            updateUI();
        }
    }

    /**
     * Bundle keys used by onSaveInstanceState and by the restore path. The public keys hold the
     * provider's setup flags, and the private keys hold the form's own state.
     */
    private static class Keys {
        public static final String SHOULD_DISPLAY_SIMPLE_LOGIN = "SHOULD_DISPLAY_SIMPLE_LOGIN";
        public static final String SHOULD_SHOW_KEEP_ME_LOGIN_IN = "SHOULD_SHOW_KEEP_ME_LOGIN_IN";
        public static final String SHOULD_SET_KEEP_ME_LOGIN_IN_CHECKBOX = "SHOULD_SET_KEEP_ME_LOGIN_IN_CHECKBOX";
        public static final String IS_KEEP_ME_LOGGED_IN_ENABLED = "IS_KEEP_ME_LOGGED_IN_ENABLED";

        private final static String NOT_RECOGNISED_KEY = "NOT_RECOGNISED_KEY";
        private final static String KML_CHECKED_KEY = "KML_CHECKED_KEY";
        private final static String USERNAME_KEY = "USERNAME_KEY";
        private final static String PASSWORD_KEY = "PASSWORD_KEY";
        private final static String PASSWORD_HIDDEN_KEY = "PASSWORD_HIDDEN_KEY";
        private final static String USERNAME_SELECTED_KEY = "USERNAME_SELECTED_KEY";
        private final static String CARET_POS_KEY = "CARET_POS_KEY";
        private final static String FORM_PROCESSING_STATE = "FORM_PROCESSING_STATE";
        private final static String FORM_ERROR_STATE = "FORM_ERROR_STATE";
    }
}
