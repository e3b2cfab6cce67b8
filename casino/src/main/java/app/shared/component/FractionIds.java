package app.shared.component;

import com.calbeza.bet365CasinoApp.NewJersey.R;

/** The app's fractions (R.fraction) under the names this code uses. */
public final class FractionIds {

    public static final int splash_text_anim_diffY = R.fraction.splash_text_anim_diffY;

    private FractionIds() {
    }
}
