/*
 * Gives the app's integer resource ids fixed names. Each field copies its R.integer value when the
 * class is initialised, and the private constructor keeps the class a holder of constants only.
 * Each field is an id, not the number itself: code must read the actual value through
 * Resources.getInteger, so a duration or count changed in the resource files takes effect without
 * touching these fields.
 */
package app.shared.component;

import com.calbeza.bet365CasinoApp.NewJersey.R;

/** The app's integers (R.integer) under the names this code uses. */
public final class IntegerIds {

    public static final int bonus_dial_animation_duration = R.integer.bonus_dial_animation_duration;
    public static final int categories_navbar_slide_in_animation_duration = R.integer.categories_navbar_slide_in_animation_duration;
    /**
     * Like every field here, this is the id of the row's pod count, not the count. Used directly
     * as a number, it would give the id's value rather than the configured count.
     */
    public static final int categories_row_gamepods_number = R.integer.categories_row_gamepods_number;
    public static final int favourites_row_gamepods_number = R.integer.favourites_row_gamepods_number;
    public static final int image_fade_in_anim_duration = R.integer.image_fade_in_anim_duration;
    public static final int image_fade_in_anim_startOffset = R.integer.image_fade_in_anim_startOffset;
    public static final int image_fade_out_anim_duration = R.integer.image_fade_out_anim_duration;
    public static final int members_menu_balance_row_expansion_animation_duration = R.integer.members_menu_balance_row_expansion_animation_duration;
    public static final int members_menu_dropdown_slide_anim_duration = R.integer.members_menu_dropdown_slide_anim_duration;
    public static final int members_menu_dropdown_username_max_char_visibility = R.integer.members_menu_dropdown_username_max_char_visibility;
    public static final int my_offers_eligible_games_expand_animation_ms = R.integer.my_offers_eligible_games_expand_animation_ms;
    public static final int navbar_members_menu_icon_animation_duration = R.integer.navbar_members_menu_icon_animation_duration;
    public static final int splash_screen_lineSpacingMultiplier = R.integer.splash_screen_lineSpacingMultiplier;
    public static final int splash_text_anim_duration = R.integer.splash_text_anim_duration;
    public static final int splash_text_anim_startOffset = R.integer.splash_text_anim_startOffset;
    public static final int topics_list_fragment_num_of_columns = R.integer.topics_list_fragment_num_of_columns;

    private IntegerIds() {
    }
}
