/*
 * Gives the auth code's colour resource ids names of its own. Each field is the generated R.color
 * constant of the same name, so code refers to AuthColors instead of the app's R class.
 */
package lib.auth.core;

import com.calbeza.bet365CasinoApp.NewJersey.R;

/** The app's colours (R.color) under the names this code uses. */
public final class AuthColors {

    /**
     * Renaming or removing the matching colour resource breaks the build at its line here, not at
     * run time.
     */
    public static final int auth_bet365green = R.color.auth_bet365green;
    public static final int auth_dialog_current_session_time = R.color.auth_dialog_current_session_time;
    public static final int auth_dialog_edit_text_hint_v7 = R.color.auth_dialog_edit_text_hint_v7;
    public static final int auth_dialog_edit_text_v7 = R.color.auth_dialog_edit_text_v7;
    public static final int auth_dialog_title_v7 = R.color.auth_dialog_title_v7;
    public static final int auth_green_button_v7 = R.color.auth_green_button_v7;
    public static final int auth_login_button_text_v7 = R.color.auth_login_button_text_v7;
    public static final int auth_login_dialog_error = R.color.auth_login_dialog_error;

    /**
     * Private, because the class holds only constants.
     */
    private AuthColors() {
    }
}
