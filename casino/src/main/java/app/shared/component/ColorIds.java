package app.shared.component;

import com.calbeza.bet365CasinoApp.NewJersey.R;

/** The app's colours (R.color) under the names this code uses. */
public final class ColorIds {

    public static final int colorAccent = R.color.colorAccent;
    public static final int green_button_text = R.color.green_button_text;
    public static final int jackpotSliderTextColor = R.color.jackpotSliderTextColor;
    public static final int splashScreenText = R.color.splashScreenText;

    private ColorIds() {
    }
}
