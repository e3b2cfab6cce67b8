package lib.auth.core;

import com.calbeza.bet365CasinoApp.NewJersey.R;

/** The app's animations (R.anim) under the names this code uses. */
public final class AnimRes {

    public static final int auth_shake = R.anim.auth_shake;

    private AnimRes() {
    }
}
