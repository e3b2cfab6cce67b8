/*
 * Gives the app's custom-view attribute ids fixed names. Each int[] field is the attribute set of
 * one styleable, and each int field is the index of one attribute in that set; all are copied from
 * R.styleable when the class is initialised. A custom view passes the array to
 * obtainStyledAttributes and reads the returned TypedArray at the matching index, for example
 * BonusDial with BonusDial_percentage, then recycles the TypedArray. The private constructor keeps
 * the class a holder of constants only.
 */
package app.shared.component;

import com.calbeza.bet365CasinoApp.NewJersey.R;

/** The app's styleables (R.styleable) under the names this code uses. */
public final class Styleables {

    /**
     * The array fields hold the same array objects as R.styleable, not copies, because Java
     * assigns array references. Writing to an element would change it for every reader under
     * either name.
     */
    public static final int[] auth_circular_loading = R.styleable.auth_circular_loading;
    /**
     * An index like this one is meaningful only in a TypedArray obtained with its own array,
     * auth_circular_loading here. Used with another styleable's TypedArray, it would read whatever
     * attribute sits at that position.
     */
    public static final int auth_circular_loading_auth_speed_ms = R.styleable.auth_circular_loading_auth_speed_ms;
    public static final int[] auth_edit_box_x_v7 = R.styleable.auth_edit_box_x_v7;
    public static final int auth_edit_box_x_v7_auth_background_drawable = R.styleable.auth_edit_box_x_v7_auth_background_drawable;
    public static final int auth_edit_box_x_v7_auth_error_background_drawable = R.styleable.auth_edit_box_x_v7_auth_error_background_drawable;
    public static final int auth_edit_box_x_v7_auth_height = R.styleable.auth_edit_box_x_v7_auth_height;
    public static final int auth_edit_box_x_v7_auth_hint = R.styleable.auth_edit_box_x_v7_auth_hint;
    public static final int auth_edit_box_x_v7_auth_hint_color = R.styleable.auth_edit_box_x_v7_auth_hint_color;
    public static final int auth_edit_box_x_v7_auth_img_x_empty_txt = R.styleable.auth_edit_box_x_v7_auth_img_x_empty_txt;
    public static final int auth_edit_box_x_v7_auth_img_x_height = R.styleable.auth_edit_box_x_v7_auth_img_x_height;
    public static final int auth_edit_box_x_v7_auth_img_x_margin_right = R.styleable.auth_edit_box_x_v7_auth_img_x_margin_right;
    public static final int auth_edit_box_x_v7_auth_img_x_non_empty_txt = R.styleable.auth_edit_box_x_v7_auth_img_x_non_empty_txt;
    public static final int auth_edit_box_x_v7_auth_img_x_width = R.styleable.auth_edit_box_x_v7_auth_img_x_width;
    public static final int auth_edit_box_x_v7_auth_shake_animation = R.styleable.auth_edit_box_x_v7_auth_shake_animation;
    public static final int auth_edit_box_x_v7_auth_text = R.styleable.auth_edit_box_x_v7_auth_text;
    public static final int auth_edit_box_x_v7_auth_text_color = R.styleable.auth_edit_box_x_v7_auth_text_color;
    public static final int auth_edit_box_x_v7_auth_text_size = R.styleable.auth_edit_box_x_v7_auth_text_size;
    public static final int[] BonusDial = R.styleable.BonusDial;
    /**
     * Index of the percentage attribute in a TypedArray obtained with the BonusDial array. The
     * attribute's format and any default are set by the resource declaration and the reading code,
     * not here.
     */
    public static final int BonusDial_percentage = R.styleable.BonusDial_percentage;
    public static final int[] ChevronButton = R.styleable.ChevronButton;
    public static final int ChevronButton_bet365_text = R.styleable.ChevronButton_bet365_text;
    public static final int ChevronButton_chevron_down_src = R.styleable.ChevronButton_chevron_down_src;
    public static final int ChevronButton_chevron_up_src = R.styleable.ChevronButton_chevron_up_src;
    public static final int ChevronButton_chevron_visibility = R.styleable.ChevronButton_chevron_visibility;
    public static final int ChevronButton_is_chevron_down = R.styleable.ChevronButton_is_chevron_down;
    /**
     * An attribute name repeated across styleables, such as the text attribute shared with
     * ChevronButton and loading_button_v7, gets a separate index field for each styleable, and
     * those fields need not hold equal values.
     */
    public static final int[] DualDropDefaultAttrs = R.styleable.DualDropDefaultAttrs;
    public static final int DualDropDefaultAttrs_bet365_text = R.styleable.DualDropDefaultAttrs_bet365_text;
    public static final int[] GameInfoCircle = R.styleable.GameInfoCircle;
    public static final int GameInfoCircle_points = R.styleable.GameInfoCircle_points;
    public static final int GameInfoCircle_text = R.styleable.GameInfoCircle_text;
    /**
     * The three spacing indexes of HorizontalFlowLayout are read from one TypedArray obtained with
     * this array. When a layout omits an attribute, the TypedArray returns the default value the
     * caller passes.
     */
    public static final int[] HorizontalFlowLayout = R.styleable.HorizontalFlowLayout;
    public static final int HorizontalFlowLayout_horizontal_spacing_max = R.styleable.HorizontalFlowLayout_horizontal_spacing_max;
    public static final int HorizontalFlowLayout_horizontal_spacing_min = R.styleable.HorizontalFlowLayout_horizontal_spacing_min;
    public static final int HorizontalFlowLayout_vertical_spacing = R.styleable.HorizontalFlowLayout_vertical_spacing;
    public static final int[] NavigationItem = R.styleable.NavigationItem;
    public static final int NavigationItem_gap_image_text = R.styleable.NavigationItem_gap_image_text;
    public static final int NavigationItem_image_height = R.styleable.NavigationItem_image_height;
    public static final int NavigationItem_image_min_size = R.styleable.NavigationItem_image_min_size;
    public static final int NavigationItem_image_src = R.styleable.NavigationItem_image_src;
    public static final int NavigationItem_image_width = R.styleable.NavigationItem_image_width;
    public static final int NavigationItem_text = R.styleable.NavigationItem_text;
    public static final int NavigationItem_text_color = R.styleable.NavigationItem_text_color;
    public static final int NavigationItem_text_color_pressed = R.styleable.NavigationItem_text_color_pressed;
    public static final int NavigationItem_text_color_selected = R.styleable.NavigationItem_text_color_selected;
    public static final int NavigationItem_text_size = R.styleable.NavigationItem_text_size;
    public static final int[] circular_loading = R.styleable.circular_loading;
    public static final int circular_loading_bet365_speed_ms = R.styleable.circular_loading_bet365_speed_ms;
    public static final int[] loading_button_v7 = R.styleable.loading_button_v7;
    public static final int loading_button_v7_bet365_text = R.styleable.loading_button_v7_bet365_text;

    private Styleables() {
    }
}
