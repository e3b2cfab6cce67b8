package com.calbeza.component.utilities;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.DimenRes;

/** Conversions from dp and sp to pixels. */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    /** The pixel size of a dimen resource, read through the view's resources. */
    public static float fromDpToPx(View view, @DimenRes int dimenRes) {
        return view.getResources().getDimension(dimenRes);
    }

    public static float fromDpToPx(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static float fromSpToPx(Resources resources, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.getDisplayMetrics());
    }
}
