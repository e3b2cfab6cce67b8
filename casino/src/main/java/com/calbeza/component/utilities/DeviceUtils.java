package com.calbeza.component.utilities;

import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.shared.component.AppComponentHolder;

/** Device facts and dp conversion. */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static int convertDpToPx(float dp, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    /** A large or bigger screen. */
    public static boolean isTablet() {
        int size = AppComponentHolder.getComponentDep().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
