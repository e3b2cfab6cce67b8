/*
 * Gives each layout that the auth dialogs inflate a name of its own, equal to the generated
 * R.layout constant of the same name. Renaming or removing a layout file breaks the build at the
 * matching line.
 */
package lib.auth.core;

import com.calbeza.bet365CasinoApp.NewJersey.R;

/** The app's layouts (R.layout) under the names this code uses. */
public final class AuthLayout {

    public static final int auth_alert = R.layout.auth_alert;
    public static final int auth_alert_image = R.layout.auth_alert_image;
    public static final int auth_circular_loading = R.layout.auth_circular_loading;
    public static final int auth_confirmation_alert = R.layout.auth_confirmation_alert;
    public static final int auth_editbox_x_layout = R.layout.auth_editbox_x_layout;
    public static final int auth_fingerprint_login = R.layout.auth_fingerprint_login;
    public static final int auth_inactivity_alert = R.layout.auth_inactivity_alert;
    public static final int auth_loading = R.layout.auth_loading;
    public static final int auth_login_dialog_v7 = R.layout.auth_login_dialog_v7;
    public static final int auth_passcode_login = R.layout.auth_passcode_login;
    public static final int auth_passcode_setup = R.layout.auth_passcode_setup;
    public static final int auth_webview_dialog = R.layout.auth_webview_dialog;
    /**
     * rc_exceeded is the only layout here without the auth_ prefix; the field copies the resource
     * name as it stands.
     */
    public static final int rc_exceeded = R.layout.rc_exceeded;

    /**
     * Private, because the class holds only constants.
     */
    private AuthLayout() {
    }
}
