/*
 * Gives the app's string resource ids fixed names. Each field copies its R.string value when the
 * class is initialised, and the private constructor keeps the class a holder of constants only.
 * The fields are ids, so text is read through Context.getString or Resources.getString, which
 * resolves the string for the current locale and configuration on each call rather than fixing it
 * here.
 */
package app.shared.component;

import com.calbeza.bet365CasinoApp.NewJersey.R;

/** The app's strings (R.string) under the names this code uses. */
public final class StringIds {

    public static final int go_to_app_permissions = R.string.go_to_app_permissions;
    public static final int go_to_settings = R.string.go_to_settings;
    public static final int google_location_restriction = R.string.google_location_restriction;
    /**
     * A template string is filled in where it is used, for example through getString with format
     * arguments; the arguments it expects are set by the resource text, not by this field.
     */
    public static final int google_location_restriction_template = R.string.google_location_restriction_template;
    public static final int it_is_easy_to_add_favourites = R.string.it_is_easy_to_add_favourites;
    public static final int last_login = R.string.last_login;
    public static final int loading = R.string.loading;
    public static final int logout = R.string.logout;
    public static final int look_for_the_x_icon = R.string.look_for_the_x_icon;
    public static final int members_menu_logged_out = R.string.members_menu_logged_out;
    public static final int membersTab_Account = R.string.membersTab_Account;
    public static final int membersTab_MyOffers = R.string.membersTab_MyOffers;
    public static final int membersTab_Preferences = R.string.membersTab_Preferences;
    public static final int next = R.string.next;
    public static final int ok = R.string.ok;
    public static final int opt_in_already_opted_in = R.string.opt_in_already_opted_in;
    public static final int opt_in_failed = R.string.opt_in_failed;
    public static final int opt_in_success = R.string.opt_in_success;
    /**
     * Title and message ids here form pairs by shared prefix. Each is a separate resource, so
     * changing one text leaves its partner unchanged.
     */
    public static final int limit_reached_title = R.string.limit_reached_title;
    public static final int limit_reached_message = R.string.limit_reached_message;
    public static final int please_enable_locating_methods = R.string.please_enable_locating_methods;
    public static final int please_enable_location_se = R.string.please_enable_location_se;
    public static final int please_grant_location_permission = R.string.please_grant_location_permission;
    public static final int previous = R.string.previous;
    public static final int recently_played = R.string.recently_played;
    public static final int we_believe_that_gambling_ = R.string.we_believe_that_gambling_;
    public static final int we_need_to_check_your_loc = R.string.we_need_to_check_your_loc;
    public static final int holding_page_title = R.string.holding_page_title;
    public static final int holding_page_message = R.string.holding_page_message;
    public static final int version_update_title = R.string.version_update_title;
    public static final int version_update_message = R.string.version_update_message;
    public static final int application_error_title = R.string.application_error_title;
    public static final int application_error_message = R.string.application_error_message;
    public static final int notice_ok = R.string.notice_ok;

    public static final int jackpot_amounts = R.string.jackpot_amounts;

    private StringIds() {
    }
    /**
     * Declared after the constructor, these bonus ids are still ordinary static constants; their
     * order in the file changes nothing.
     */
    public static final int bonus_wagering_completion_title = R.string.bonus_wagering_completion_title;
    public static final int bonus_wagering_completion_message = R.string.bonus_wagering_completion_message;
    public static final int bonus_redeemed_title = R.string.bonus_redeemed_title;
    public static final int bonus_redeemed_message = R.string.bonus_redeemed_message;
    public static final int bonus_funds_title = R.string.bonus_funds_title;
    public static final int bonus_funds_message = R.string.bonus_funds_message;
    public static final int bonus_lost_title = R.string.bonus_lost_title;
    public static final int bonus_lost_message = R.string.bonus_lost_message;
}
