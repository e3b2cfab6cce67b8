/*
 * Converts dp and sp values to whole pixels with one shared instance. It uses the metrics of the
 * last context passed to init, or the system's metrics before any init.
 */
package app.auth.core.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/** Converts dp and sp to pixels with the app's display metrics (the system's until init). */
public final class DimensionConverter {
    private static final DimensionConverter INSTANCE = new DimensionConverter();
    private DisplayMetrics displayMetrics;

    private DimensionConverter() { }

    public static DimensionConverter get() {
        return INSTANCE;
    }

    public DimensionConverter init(Context context) {
        // Keeps the metrics object the context's resources return. A later init with another
        // context replaces it for every caller.
        displayMetrics = context.getResources().getDisplayMetrics();
        return this;
    }

    public int convertDpToPx(float dp) {
        // applyDimension multiplies dp by the density, and Math.round rounds half up. For example,
        // 3 dp at density 1.5 gives 4.5, which rounds to 5 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics()));
    }

    public int convertSpToPx(float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getDisplayMetrics()));
    }

    private DisplayMetrics getDisplayMetrics() {
        return displayMetrics != null ? displayMetrics : Resources.getSystem().getDisplayMetrics();
    }
}
