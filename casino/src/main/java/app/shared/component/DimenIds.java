/*
 * Gathers the app's dimension resource ids as constants named after their R.dimen entries, so
 * layout code refers to DimenIds rather than to the R class of this build's package.
 */
package app.shared.component;

import com.calbeza.bet365CasinoApp.NewJersey.R;

/** The app's dimensions (R.dimen) under the names this code uses. */
public final class DimenIds {

    /**
     * Each value is a resource id, not a size. Resolve it to pixels through Resources, for example
     * with getDimensionPixelSize, before using it in layout.
     */
    public static final int auth_current_session_time_margin_bottom = R.dimen.auth_current_session_time_margin_bottom;
    public static final int auth_your_session_exceeded_margin_bottom = R.dimen.auth_your_session_exceeded_margin_bottom;
    public static final int bottom_nav_bar_height = R.dimen.bottom_nav_bar_height;
    public static final int categories_gamepod_title_margin_bottom = R.dimen.categories_gamepod_title_margin_bottom;
    public static final int categories_navbar_height = R.dimen.categories_navbar_height;
    public static final int favourites_grid_width = R.dimen.favourites_grid_width;
    public static final int game_pod_item_top_margin = R.dimen.game_pod_item_top_margin;
    public static final int jackpot_gamepod_first_and_last_item_margin = R.dimen.jackpot_gamepod_first_and_last_item_margin;
    public static final int jackpot_gamepod_gap_margin = R.dimen.jackpot_gamepod_gap_margin;
    public static final int jackpot_gamepod_size = R.dimen.jackpot_gamepod_size;
    public static final int jackpot_gamepod_title_height = R.dimen.jackpot_gamepod_title_height;
    public static final int jackpot_gamepod_title_text_size = R.dimen.jackpot_gamepod_title_text_size;
    /**
     * Kept exactly as the resource is named, since each constant copies the R.dimen field of the
     * same name.
     */
    public static final int membersMenuTabOffersIndicatorMarginXV8 = R.dimen.membersMenuTabOffersIndicatorMarginXV8;
    public static final int members_menu_balance_double_row_height = R.dimen.members_menu_balance_double_row_height;
    public static final int members_menu_balance_single_row_height = R.dimen.members_menu_balance_single_row_height;
    public static final int members_menu_balance_triple_row_height = R.dimen.members_menu_balance_triple_row_height;
    public static final int members_menu_username_text_size_big = R.dimen.members_menu_username_text_size_big;
    public static final int members_menu_username_text_size_small = R.dimen.members_menu_username_text_size_small;
    public static final int myOffersEligibleGameBorderRadiusV8 = R.dimen.myOffersEligibleGameBorderRadiusV8;
    public static final int navbar_heading_margin_top = R.dimen.navbar_heading_margin_top;
    public static final int navbar_height = R.dimen.navbar_height;
    public static final int navbar_logged_in_currency_margin_left = R.dimen.navbar_logged_in_currency_margin_left;
    public static final int navbar_members_menu_icon_collapsed_size = R.dimen.navbar_members_menu_icon_collapsed_size;
    public static final int navbar_members_menu_icon_expanded_size = R.dimen.navbar_members_menu_icon_expanded_size;
    public static final int navbar_search_panel_max_width = R.dimen.navbar_search_panel_max_width;
    public static final int page_indicator_margin = R.dimen.page_indicator_margin;
    public static final int pre_game_dialog_margin_vertical = R.dimen.pre_game_dialog_margin_vertical;
    public static final int pre_game_dialog_terms_conditions_max_height = R.dimen.pre_game_dialog_terms_conditions_max_height;
    public static final int pre_game_dialog_width = R.dimen.pre_game_dialog_width;
    public static final int splash_screen_lineSpacingExtra = R.dimen.splash_screen_lineSpacingExtra;
    public static final int splash_screen_textSize = R.dimen.splash_screen_textSize;
    public static final int topic_details_header_height = R.dimen.topic_details_header_height;

    /**
     * Private, so no instance is ever made.
     */
    private DimenIds() {
    }
    /**
     * Declared after the constructor, but still plain static constants initialised with the rest
     * when the class loads; their position changes nothing.
     */
    public static final int game_pod_horizontal_gap = R.dimen.game_pod_horizontal_gap;
    public static final int game_pod_size = R.dimen.game_pod_size;
}
