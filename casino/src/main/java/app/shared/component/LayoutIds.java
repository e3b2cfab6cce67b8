/*
 * Gives the app's layout resource ids fixed names, so inflating code refers to these fields rather
 * than to R directly. Each field copies its R.layout value when the class is initialised, and the
 * private constructor keeps the class a holder of constants only. An id is handed to
 * LayoutInflater.inflate with a parent and an attach flag. The featured row, promo header and
 * topic pod adapters in this code all inflate with attachToRoot false, because the RecyclerView
 * attaches item views itself.
 */
package app.shared.component;

import com.calbeza.bet365CasinoApp.NewJersey.R;

/** The app's layouts (R.layout) under the names this code uses. */
public final class LayoutIds {

    public static final int activity_main = R.layout.activity_main;
    public static final int bonus_dial = R.layout.bonus_dial;
    /**
     * Names with and without a suffix, such as bonus_dial and bonus_dial_v8, are separate layouts
     * with separate ids. Choosing one is up to the code that inflates it.
     */
    public static final int bonus_dial_v8 = R.layout.bonus_dial_v8;
    public static final int bottom_navigation_container = R.layout.bottom_navigation_container;
    public static final int chevron_button = R.layout.chevron_button;
    public static final int chevron_button_v8 = R.layout.chevron_button_v8;
    public static final int circular_loading = R.layout.circular_loading;
    public static final int dual_drop_container = R.layout.dual_drop_container;
    public static final int favourites_page_container = R.layout.favourites_page_container;
    public static final int favourites_grid_row = R.layout.favourites_grid_row;
    public static final int footer_container = R.layout.footer_container;
    /**
     * The double underscore is part of the resource name as it stands. Every field's right-hand
     * side must match an R.layout name exactly, or the class does not compile.
     */
    public static final int footer_container__eight_immortals = R.layout.footer_container__eight_immortals;
    public static final int footer_help_link_container = R.layout.footer_help_link_container;
    public static final int footer_regulatory_icon_container = R.layout.footer_regulatory_icon_container;
    public static final int footer_regulatory_icon_container__eight_immortals = R.layout.footer_regulatory_icon_container__eight_immortals;
    public static final int footer_social_icon_container = R.layout.footer_social_icon_container;
    public static final int game_info_circle = R.layout.game_info_circle;
    public static final int home_page_container = R.layout.home_page_container;
    public static final int loading_button_v7 = R.layout.loading_button_v7;
    public static final int loading_dialog_v7 = R.layout.loading_dialog_v7;
    public static final int location_timeout = R.layout.location_timeout;
    public static final int logged_in_dialog = R.layout.logged_in_dialog;
    public static final int members_menu = R.layout.members_menu;
    public static final int members_menu_alt_login_item = R.layout.members_menu_alt_login_item;
    public static final int members_menu_dynamic_list_item = R.layout.members_menu_dynamic_list_item;
    public static final int members_menu_tabs_item = R.layout.members_menu_tabs_item;
    public static final int members_menu_tabs_item_v8 = R.layout.members_menu_tabs_item_v8;
    public static final int members_menu_user_info = R.layout.members_menu_user_info;
    public static final int members_menu_user_messages_list_item = R.layout.members_menu_user_messages_list_item;
    public static final int members_menu_grid_cell_v8 = R.layout.members_menu_grid_cell_v8;
    public static final int members_menu_grid_messages_cell_v8 = R.layout.members_menu_grid_messages_cell_v8;
    public static final int members_menu_show_balance_item_v8 = R.layout.members_menu_show_balance_item_v8;
    public static final int members_menu_tab_v8 = R.layout.members_menu_tab_v8;
    public static final int my_offers_tab_divider_v8 = R.layout.my_offers_tab_divider_v8;
    public static final int my_offers_tab_claimed = R.layout.my_offers_tab_claimed;
    public static final int my_offers_tab_claimed_v8 = R.layout.my_offers_tab_claimed_v8;
    public static final int my_offers_tab_completed = R.layout.my_offers_tab_completed;
    public static final int my_offers_tab_completed_v8 = R.layout.my_offers_tab_completed_v8;
    public static final int my_offers_tab_empty = R.layout.my_offers_tab_empty;
    public static final int my_offers_tab_empty_v8 = R.layout.my_offers_tab_empty_v8;
    public static final int my_offers_tab_expired = R.layout.my_offers_tab_expired;
    public static final int my_offers_tab_expired_v8 = R.layout.my_offers_tab_expired_v8;
    public static final int my_offers_tab_unclaimed = R.layout.my_offers_tab_unclaimed;
    public static final int my_offers_tab_unclaimed_v8 = R.layout.my_offers_tab_unclaimed_v8;
    public static final int myoffers_cancel_action_confirmation_dialog = R.layout.myoffers_cancel_action_confirmation_dialog;
    public static final int navbar_upper_layout = R.layout.navbar_upper_layout;
    public static final int navigation_item = R.layout.navigation_item;
    public static final int pre_game_dialog_offer_fragment = R.layout.pre_game_dialog_offer_fragment;
    public static final int search_fragment_layout = R.layout.search_fragment_layout;
    public static final int search_result_item = R.layout.search_result_item;
    public static final int session_header = R.layout.session_header;
    public static final int session_time = R.layout.session_time;
    public static final int splash_screen = R.layout.splash_screen;
    public static final int topic_detail_fragment = R.layout.topic_detail_fragment;
    public static final int topics_list_fragment_layout = R.layout.topics_list_fragment_layout;
    /**
     * Inflated by TopicPodDelegate for each TopicDictionary row and wrapped in a
     * TopicPodViewHolder.
     */
    public static final int topic_pod_item = R.layout.topic_pod_item;
    public static final int uncaught_exception_activity_layout = R.layout.uncaught_exception_activity_layout;
    public static final int uncaught_exception_activity_stacktrace_layout = R.layout.uncaught_exception_activity_stacktrace_layout;
    public static final int webview_screen = R.layout.webview_screen;

    public static final int game_info = R.layout.game_info;
    public static final int promo_header_row = R.layout.promo_header_row;
    /**
     * Inflated by PromoHeaderController's adapter, one view per promotion, and wrapped in a
     * PromoHeaderViewHolder; the PagerSnapHelper there settles on one of these views at a time.
     */
    public static final int promo_header_pod = R.layout.promo_header_pod;
    /**
     * Inflated by FeaturedRowAdapter for each pod holder. The layout must contain views with the
     * ids IdIds.featuredPodImage and IdIds.featuredPodTitle, which PodViewHolder looks up once per
     * holder and reuses for every bind.
     */
    public static final int featured_pod = R.layout.featured_pod;
    public static final int featured_row = R.layout.featured_row;
    public static final int featured_page = R.layout.featured_page;
    public static final int category_row = R.layout.category_row;

    private LayoutIds() {
    }
    /**
     * Fields declared after the private constructor are still static constants initialised with
     * the class; their position in the file has no effect on their values.
     */
    public static final int fail_to_load = R.layout.fail_to_load;
    public static final int game_pod_item = R.layout.game_pod_item;
}
