/*
 * Maps each view id that the auth screens look up to the generated R.id constant of the same name.
 * Views from the layouts are found through this class rather than through the app's R class. The
 * fields are ids only: a lookup with one of them returns null when the current layout has no view
 * with that id. The names copy the layout ids exactly, including their mixed case and prefixes, so
 * a search for an id finds both the layout and this field.
 */
package lib.auth.core;

import com.calbeza.bet365CasinoApp.NewJersey.R;

/** The app's view ids (R.id) under the names this code uses. */
public final class AuthIds {

    /**
     * Each value is read from R.id when the class loads. Renaming or removing the id in the
     * layouts breaks the build at the matching line here.
     */
    public static final int auth_div_line = R.id.auth_div_line;
    public static final int auth_webview = R.id.auth_webview;
    public static final int btn365_Logout = R.id.btn365_Logout;
    public static final int btn365_RemainLoggedIn = R.id.btn365_RemainLoggedIn;
    public static final int btn365_StayLoggedIn = R.id.btn365_StayLoggedIn;
    /**
     * The short generic button ids (btnAction, btnOK, btnPositive and the like) may appear in
     * several layouts. A lookup finds whichever view carries the id in the layout shown at the
     * time.
     */
    public static final int btnAction = R.id.btnAction;
    public static final int btnCancel = R.id.btnCancel;
    public static final int btnChangeInactivityTime = R.id.btnChangeInactivityTime;
    public static final int btnJoin = R.id.btnJoin;
    public static final int btnLearnAboutRespGambling = R.id.btnLearnAboutRespGambling;
    public static final int btnLeft = R.id.btnLeft;
    public static final int btnLogOutLoadingWrapper = R.id.btnLogOutLoadingWrapper;
    public static final int btnLogin = R.id.btnLogin;
    public static final int btnLostLogin = R.id.btnLostLogin;
    public static final int btnNegative = R.id.btnNegative;
    public static final int btnOK = R.id.btnOK;
    public static final int btnPositive = R.id.btnPositive;
    public static final int btnReviewYourAccountHistory = R.id.btnReviewYourAccountHistory;
    public static final int btnRight = R.id.btnRight;
    /**
     * Check-box and custom check-box ids; the custom_checkbox pair names an image view and a text
     * view.
     */
    public static final int chkBoxEye = R.id.chkBoxEye;
    public static final int chkBoxKeepMeLoggedIn = R.id.chkBoxKeepMeLoggedIn;
    public static final int contentView = R.id.contentView;
    public static final int custom_checkbox_imageview = R.id.custom_checkbox_imageview;
    public static final int custom_checkbox_text = R.id.custom_checkbox_text;
    /**
     * The text-entry ids for the PIN, the password and a generic edit box.
     */
    public static final int editText_pin = R.id.editText_pin;
    public static final int editTxt = R.id.editTxt;
    public static final int editTxtPassword = R.id.editTxtPassword;
    public static final int imageView = R.id.imageView;
    public static final int imageView_header = R.id.imageView_header;
    public static final int imgCancel = R.id.imgCancel;
    public static final int imgViewX = R.id.imgViewX;
    public static final int layoutSupplementary = R.id.layoutSupplementary;
    public static final int linearLayoutWinLossView = R.id.linearLayoutWinLossView;
    public static final int lnOuterWrapper = R.id.lnOuterWrapper;
    public static final int lnPinDialogSpinnerLayout = R.id.lnPinDialogSpinnerLayout;
    public static final int lnPinEntryAndTxtContainer = R.id.lnPinEntryAndTxtContainer;
    /**
     * The not_recognised ids form one group sharing a prefix: a container, its button and its
     * title, message and description texts.
     */
    public static final int not_recognised = R.id.not_recognised;
    public static final int not_recognised_button = R.id.not_recognised_button;
    public static final int not_recognised_description = R.id.not_recognised_description;
    public static final int not_recognised_message = R.id.not_recognised_message;
    public static final int not_recognised_title = R.id.not_recognised_title;
    /**
     * username_input and password_input are separate from editTxt and editTxtPassword; each layout
     * uses its own pair.
     */
    public static final int password_input = R.id.password_input;
    public static final int progressBar = R.id.progressBar;
    public static final int progressBarWrapperView = R.id.progressBarWrapperView;
    public static final int rlLoading = R.id.rlLoading;
    public static final int rlOuterWrapper = R.id.rlOuterWrapper;
    public static final int textView = R.id.textView;
    public static final int titleTextView = R.id.titleTextView;
    public static final int txtViewHelpCall = R.id.txtViewHelpCall;
    public static final int txtViewLogin = R.id.txtViewLogin;
    public static final int txtViewMaximumInactivityTime = R.id.txtViewMaximumInactivityTime;
    public static final int txtViewSupplementary = R.id.txtViewSupplementary;
    /**
     * The win/loss ids hold the sports and gaming amounts and the "since" text.
     */
    public static final int txtViewWinLossGamingAmount = R.id.txtViewWinLossGamingAmount;
    public static final int txtViewWinLossSince = R.id.txtViewWinLossSince;
    public static final int txtViewWinLossSportsAmount = R.id.txtViewWinLossSportsAmount;
    public static final int txtViewYouHaveRequestedAfterEvery = R.id.txtViewYouHaveRequestedAfterEvery;
    public static final int txtViewYouWillBeLoggedOutAt = R.id.txtViewYouWillBeLoggedOutAt;
    public static final int txtViewYourSessionHasNowExceeded = R.id.txtViewYourSessionHasNowExceeded;
    public static final int txtView_header = R.id.txtView_header;
    public static final int txtView_txt = R.id.txtView_txt;
    public static final int username_input = R.id.username_input;

    /**
     * Private, because the class holds only constants.
     */
    private AuthIds() {
    }
}
