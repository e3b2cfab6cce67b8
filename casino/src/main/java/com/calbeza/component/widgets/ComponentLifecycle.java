package com.calbeza.component.widgets;

import android.content.res.TypedArray;

/**
 * The compound-view contract: the view inflates getLayoutId() into itself, then reads its styled
 * attributes (getStyleableRes) with obtain and applies them with assign. onPause and onResume
 * follow the hosting activity.
 */
public interface ComponentLifecycle {
    void initializeCustomView();

    int getLayoutId();

    int[] getStyleableRes();

    void obtain(TypedArray typedArray);

    void assign();

    default void onInflate() {
    }

    default void onPause() {
    }

    default void onResume() {
    }
}
