/*
 * Gives the app's drawable resource ids fixed names in this package. Each field copies its
 * R.drawable value when the class is initialised, and the private constructor keeps the class a
 * holder of constants that is never instantiated. The values are resource ids, not images: code
 * resolves them through Android resources or passes them on, as FeaturedRowAdapter does with
 * pod_border.
 */
package app.shared.component;

import com.calbeza.bet365CasinoApp.NewJersey.R;

/** The app's drawables (R.drawable) under the names this code uses. */
public final class DrawableIds {

    public static final int favourite_icon = R.drawable.favourite_icon;
    public static final int auth_editbox_background = R.drawable.auth_editbox_background;
    public static final int auth_editbox_background_errored = R.drawable.auth_editbox_background_errored;
    public static final int auth_fingerprint_icon = R.drawable.auth_fingerprint_icon;
    public static final int chevron_down = R.drawable.chevron_down;
    public static final int chevron_up = R.drawable.chevron_up;
    public static final int closed = R.drawable.closed;
    public static final int down_chevron = R.drawable.down_chevron;
    public static final int gambling_checker = R.drawable.gambling_checker;
    public static final int gambling_restricted = R.drawable.gambling_restricted;
    public static final int hide_balance_icon = R.drawable.hide_balance_icon;
    public static final int jackpot_slider_gamepod_border = R.drawable.jackpot_slider_gamepod_border;
    public static final int location_checking = R.drawable.location_checking;
    public static final int open = R.drawable.open;
    public static final int page_indicator_next = R.drawable.page_indicator_next;
    public static final int page_indicator_prev = R.drawable.page_indicator_prev;
    /**
     * Passed to the image provider with each featured pod's image URL in FeaturedRowAdapter.
     */
    public static final int pod_border = R.drawable.pod_border;
    public static final int show_balance_icon = R.drawable.show_balance_icon;
    public static final int up_chevron = R.drawable.up_chevron;
    public static final int x_icon_dark = R.drawable.x_icon_dark;

    private DrawableIds() {
    }
    /**
     * A field declared after the constructor is still an ordinary static constant, so its place in
     * the file has no effect.
     */
    public static final int dual_drop_sparkle = R.drawable.dual_drop_sparkle;
}
