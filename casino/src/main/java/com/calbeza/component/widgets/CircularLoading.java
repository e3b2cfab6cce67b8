/*
 * Loading spinner that turns its inner layout a full circle around its centre, repeating forever,
 * at a speed set by a styleable attribute. obtain reads the speed, onInflate binds the inner
 * layout with ButterKnife, and assign starts the rotation only when that layout field is set.
 */
package com.calbeza.component.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.shared.component.IdIds;
import app.shared.component.LayoutIds;
import app.shared.component.Styleables;
import com.calbeza.component.widgets.ComponentLifecycle;

public class CircularLoading extends RelativeLayoutViewBase implements ComponentLifecycle {

    private static final float PIVOT_X_VALUE = 0.5f;
    private static final float PIVOT_Y_VALUE = 0.5f;
    private static final float ROTATION_FROM_DEGREES = 0.0f;
    private static final float ROTATION_TO_DEGREES = 360.0f;
    /**
     * Default duration in milliseconds of one 0 to 360 degree turn when the speed attribute is
     * absent.
     */
    private static final int DEFAULT_LOADING_SPEED = 800;

    private Unbinder unbinder;

    private int speed_ms;

    /**
     * Filled by ButterKnife.bind in onInflate and null until then, which assign checks for.
     */
    @BindView(IdIds.rlLoading) public RelativeLayout loadingRelativeLayout;

    public CircularLoading(final Context context) {
        super(context);
        this.initializeCustomView();
    }

    public CircularLoading(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.initializeCustomView();
    }

    public CircularLoading(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initializeCustomView();
    }

    public CircularLoading(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initializeCustomView();
    }

    @Override
    public void assign() {
        if (this.loadingRelativeLayout != null) {
            // Pivots of 0.5 relative to the view itself put the rotation axis at the layout's
            // centre.
            final RotateAnimation animation = new RotateAnimation(ROTATION_FROM_DEGREES, ROTATION_TO_DEGREES,
                    Animation.RELATIVE_TO_SELF, PIVOT_X_VALUE, Animation.RELATIVE_TO_SELF, PIVOT_Y_VALUE);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(Animation.INFINITE);
            // Each repeat takes speed_ms, for example 800 ms per full turn by default; the linear
            // interpolator keeps the turning speed constant.
            animation.setDuration(this.speed_ms);

            // Only animate when the device name is known
            if (null != android.os.Build.DEVICE && !android.os.Build.DEVICE.equals("unknown")) {
                this.loadingRelativeLayout.startAnimation(animation);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.circular_loading;
    }

    @Override
    public int[] getStyleableRes() {
        return Styleables.circular_loading;
    }

    @Override
    public void obtain(final TypedArray typedArray) {
        this.speed_ms = typedArray.getInt(Styleables.circular_loading_bet365_speed_ms, DEFAULT_LOADING_SPEED);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // ButterKnife throws IllegalStateException on a second unbind, and it is caught here.
            unbinder.unbind();
        } catch (IllegalStateException e) {
            // Bindings may already have been cleared
        }
    }

    @Override
    public void onInflate() {
        // The only place the Unbinder is created, which onDetachedFromWindow relies on.
        this.unbinder = ButterKnife.bind(this);
    }

}
