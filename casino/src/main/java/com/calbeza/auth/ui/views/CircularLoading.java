/*
 * Draws a loading spinner by endlessly rotating a bound RelativeLayout around its own center.
 * obtain reads the time for one turn from the view's XML attributes and keeps it in speed_ms.
 * assign builds the rotation from that value, so it needs obtain to have run first. The animation
 * is started only when the device name is known.
 */
package com.calbeza.auth.ui.views;

import lib.auth.core.AuthIds;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import butterknife.BindView;

import lib.auth.core.AuthLayout;
import app.shared.component.Styleables;
import shared.auth.core.ui.views.BaseCustomView;

public class CircularLoading extends BaseCustomView {

	private static final float ROTATION_FROM_DEGREES = 0.0f;
	private static final float ROTATION_TO_DEGREES = 360.0f;
	/**
	 * With RELATIVE_TO_SELF, 0.5 on both axes puts the pivot at the layout's center.
	 */
	private static final float PIVOT_X_VALUE = 0.5f;
	private static final float PIVOT_Y_VALUE = 0.5f;
	/**
	 * One full 360-degree turn takes 800 ms when the attribute is absent.
	 */
	private static final int DEFAULT_LOADING_SPEED = 800;

	@BindView(AuthIds.rlLoading) public RelativeLayout loadingRelativeLayout;

	private int speed_ms;

	public CircularLoading(Context context) {
		super (context);
	}

	public CircularLoading(Context context, AttributeSet attrs) {
		super (context, attrs);
	}

	public CircularLoading(Context context, AttributeSet attrs, int defStyleAttr) {
		super (context, attrs, defStyleAttr);
	}

	public CircularLoading(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super (context, attrs, defStyleAttr, defStyleRes);
	}

	@Override public int getLayoutId() {
		return AuthLayout.auth_circular_loading;
	}

	@Override public int[] getStyleableRes() {
		return Styleables.auth_circular_loading;
	}

	@Override public void obtain(TypedArray typedArray) {
		speed_ms = typedArray.getInt(Styleables.auth_circular_loading_auth_speed_ms, DEFAULT_LOADING_SPEED);
	}

	@Override public void assign() {
		// If the layout was not bound, nothing is animated and no error is raised.
		if (loadingRelativeLayout != null) {
			RotateAnimation animation =
				new RotateAnimation(ROTATION_FROM_DEGREES, ROTATION_TO_DEGREES, Animation.RELATIVE_TO_SELF, PIVOT_X_VALUE, Animation.RELATIVE_TO_SELF,
					PIVOT_Y_VALUE);
			// A linear interpolator keeps the speed constant, so repeated turns join without
			// easing at each 360-degree mark.
			animation.setInterpolator(new LinearInterpolator());
			animation.setRepeatCount(Animation.INFINITE);
			// For example, speed_ms 400 gives 2.5 turns per second, and the default 800 gives
			// 1.25.
			animation.setDuration(speed_ms);

			// When Build.DEVICE is null or "unknown", the layout stays still and does not rotate.
			if (Build.DEVICE != null && !Build.DEVICE.equals("unknown")) {
				loadingRelativeLayout.startAnimation(animation);
			}
		}
	}
}
