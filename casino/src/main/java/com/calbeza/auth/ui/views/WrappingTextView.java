/*
 * Shrinks the text view's measured width to its widest laid-out line. After a normal measure it
 * adds the widest line, rounded up, to the left and right compound padding. If that total is
 * smaller than the measured width, it measures again at that width, so wrapped text leaves no
 * empty band on the right.
 */
package com.calbeza.auth.ui.views;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class WrappingTextView extends AppCompatTextView {

	public WrappingTextView(Context context) {
		super(context);
	}

	public WrappingTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WrappingTextView(Context context, AttributeSet set, int defStyle) {
		super(context, set, defStyle);
	}

	/**
	 * Scans every line of the layout; a layout with no lines yields 0.
	 */
	private float getMaxLineWidth(Layout layout) {
		int numLines = layout.getLineCount();
		float maxWidth = 0;

		for (int i = 0; i < numLines; i++) {
			if (layout.getLineWidth(i) > maxWidth) {
				maxWidth = layout.getLineWidth(i);
			}
		}

		return maxWidth;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		Layout layout = getLayout();
		if (layout != null) {
			// For example, a widest line of 120.3 px with paddings of 8 and 8 gives 121 + 16 =
			// 137.
			int width = (int) Math.ceil(getMaxLineWidth(layout)) +
					getCompoundPaddingLeft() +
					getCompoundPaddingRight();
			// The view is only ever narrowed. The original mode is kept, so an AT_MOST or EXACTLY
			// spec stays the same kind of spec.
			if (width < getMeasuredWidth()) {
				super.onMeasure(
						MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec)),
						heightMeasureSpec);
			}
		}
	}
}
