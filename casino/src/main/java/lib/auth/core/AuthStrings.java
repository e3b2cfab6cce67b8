/*
 * Gives each auth string resource a name of its own, equal to the generated R.string constant of
 * the same name. The values are resource ids, not text: they go to getString or to methods that
 * take an int resource id, which resolve them to the localised text.
 */
package lib.auth.core;

import com.calbeza.bet365CasinoApp.NewJersey.R;

/** The app's strings (R.string) under the names this code uses. */
public final class AuthStrings {

    /**
     * Renaming or removing a string resource breaks the build at the matching line. The names keep
     * the resources' mixed case as it stands.
     */
    public static final int auth_Create_your_4digit_passcode = R.string.auth_Create_your_4digit_passcode;
    /**
     * The fingerprint offer title and message are shown by AuthenticationManager after a password
     * login, when a fingerprint login may be offered.
     */
    public static final int auth_fingerprint_offer_message = R.string.auth_fingerprint_offer_message;
    public static final int auth_fingerprint_offer_title = R.string.auth_fingerprint_offer_title;
    public static final int auth_fingerprint_on = R.string.auth_fingerprint_on;
    /**
     * Titles of the alert shown when the server refuses a fingerprint or passcode setup.
     */
    public static final int auth_fingerprint_setup_failed_title = R.string.auth_fingerprint_setup_failed_title;
    public static final int auth_Forgotten = R.string.auth_Forgotten;
    public static final int auth_Incorrect_Passcode = R.string.auth_Incorrect_Passcode;
    /**
     * The attempts-left texts are two separate strings, one for each count, rather than one
     * formatted string.
     */
    public static final int auth_Incorrect_Passcode_1_attempt_left = R.string.auth_Incorrect_Passcode_1_attempt_left;
    public static final int auth_Incorrect_Passcode_2_attempts_left = R.string.auth_Incorrect_Passcode_2_attempts_left;
    public static final int auth_loading = R.string.auth_loading;
    public static final int auth_Log_in_using_your_4Digit_Passcode = R.string.auth_Log_in_using_your_4Digit_Passcode;
    public static final int auth_Log_in_with_password = R.string.auth_Log_in_with_password;
    public static final int auth_Next = R.string.auth_Next;
    /**
     * auth_not_now and auth_yes are the two buttons of the confirmation dialog that offers a
     * passcode or fingerprint login.
     */
    public static final int auth_not_now = R.string.auth_not_now;
    public static final int auth_ok = R.string.auth_ok;
    public static final int auth_passcode_disabled_message = R.string.auth_passcode_disabled_message;
    public static final int auth_passcode_disabled_title = R.string.auth_passcode_disabled_title;
    /**
     * The passcode offer title and message are used when no fingerprint offer is made.
     */
    public static final int auth_passcode_offer_message = R.string.auth_passcode_offer_message;
    public static final int auth_passcode_offer_title = R.string.auth_passcode_offer_title;
    public static final int auth_passcode_setup_failed_title = R.string.auth_passcode_setup_failed_title;
    /**
     * Message of the setup-failed alert when the error requires an authentication-data reset.
     * auth_Please_try_again is used for any other error.
     */
    public static final int auth_passcode_setup_needs_password = R.string.auth_passcode_setup_needs_password;
    public static final int auth_Passcodes_did_not_match = R.string.auth_Passcodes_did_not_match;
    public static final int auth_Please_choose_a_stronger_passcode = R.string.auth_Please_choose_a_stronger_passcode;
    public static final int auth_Please_reenter_passcode = R.string.auth_Please_reenter_passcode;
    public static final int auth_Please_try_again = R.string.auth_Please_try_again;
    public static final int auth_Use_your_fingerprint_to_log_in = R.string.auth_Use_your_fingerprint_to_log_in;
    public static final int auth_yes = R.string.auth_yes;
    public static final int auth_You_will_be_logged_out_at = R.string.auth_You_will_be_logged_out_at;
    /**
     * The reality-check and inactivity texts start here.
     */
    public static final int auth_current_session_time = R.string.auth_current_session_time;
    public static final int auth_hour = R.string.auth_hour;
    public static final int auth_hours = R.string.auth_hours;
    public static final int auth_learn_about_responsible_gambling = R.string.auth_learn_about_responsible_gambling;
    public static final int auth_login_cancel = R.string.auth_login_cancel;
    public static final int auth_login_supplementary_link = R.string.auth_login_supplementary_link;
    public static final int auth_login_supplementary_text = R.string.auth_login_supplementary_text;
    public static final int auth_login_unsuccessful = R.string.auth_login_unsuccessful;
    public static final int auth_login_unsuccessful_description = R.string.auth_login_unsuccessful_description;
    public static final int auth_login_unsuccessful_message = R.string.auth_login_unsuccessful_message;
    public static final int auth_lost_login = R.string.auth_lost_login;
    public static final int auth_minutes = R.string.auth_minutes;
    public static final int auth_more_about_responsible_gambling = R.string.auth_more_about_responsible_gambling;
    public static final int auth_webview_close = R.string.auth_webview_close;
    public static final int auth_you_have_requested_reality_checks = R.string.auth_you_have_requested_reality_checks;
    public static final int auth_your_session_has_now_exceeded = R.string.auth_your_session_has_now_exceeded;

    /**
     * Private, because the class holds only constants.
     */
    private AuthStrings() {
    }
}
