/*
 * Gathers the app's animation resource ids as constants named after their R.anim entries, so other
 * code refers to AnimIds instead of importing the R class of this build's package.
 */
package app.shared.component;

import com.calbeza.bet365CasinoApp.NewJersey.R;

/** The app's animations (R.anim) under the names this code uses. */
public final class AnimIds {

    public static final int animate_logo = R.anim.animate_logo;
    public static final int animate_rotation = R.anim.animate_rotation;
    public static final int close_topic_detail = R.anim.close_topic_detail;
    public static final int fade_in = R.anim.fade_in;
    public static final int fade_out = R.anim.fade_out;
    public static final int offer_dialog_claimed_tick = R.anim.offer_dialog_claimed_tick;
    public static final int open_topic_detail = R.anim.open_topic_detail;
    public static final int slide_from_left = R.anim.slide_from_left;
    public static final int slide_to_left = R.anim.slide_to_left;

    /**
     * Private, so the class is never instantiated; it only holds constants.
     */
    private AnimIds() {
    }
}
