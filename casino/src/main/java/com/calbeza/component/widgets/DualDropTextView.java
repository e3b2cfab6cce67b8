/*
 * obtain reads the text from the styled attribute and assign shows it, while setText keeps the
 * field and the TextView in step. Each sparkle() call adds a new ImageView centred in this layout
 * and fades its alpha from 1 to 0, so calls made in quick succession stack several sparkles at
 * once.
 */
package com.calbeza.component.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.shared.component.DrawableIds;
import app.shared.component.IdIds;
import app.shared.component.Styleables;

/**
 * The dual-drop banner's jackpot text. sparkle() lays a sparkle over the text that fades out and
 * is removed when its animation ends.
 */
public class DualDropTextView extends DualDropTextViewBase {

    /**
     * One fade from fully opaque to invisible takes 600 ms.
     */
    private static final long SPARKLE_DURATION_MS = 600L;
    private String text;

    public DualDropTextView(Context context) {
        super(context);
        initializeCustomView();
    }

    public DualDropTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initializeCustomView();
    }

    @Override
    public void obtain(TypedArray typedArray) {
        text = typedArray.getString(Styleables.DualDropDefaultAttrs_bet365_text);
    }

    @Override
    public void assign() {
        setText(text);
    }

    /**
     * The field is updated as well, so a later assign shows this value rather than the one read in
     * obtain.
     */
    public void setText(String text) {
        this.text = text;
        ((TextView) findViewById(IdIds.dualDropText)).setText(text);
    }

    /** Shows one sparkle over the text; SparkleRemoveListener takes it away at the end. */
    public ImageView sparkle() {
        ImageView sparkle = new ImageView(getContext());
        sparkle.setImageResource(DrawableIds.dual_drop_sparkle);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The sparkle is attached before the animator starts, so it is on screen for the whole
        // fade. SparkleRemoveListener is given both the sparkle and this parent so it can take the
        // sparkle off at the end.
        addView(sparkle, params);
        ObjectAnimator animator = ObjectAnimator.ofFloat(sparkle, View.ALPHA, 1f, 0f).setDuration(SPARKLE_DURATION_MS);
        animator.addListener(new SparkleRemoveListener(sparkle, this));
        animator.start();
        return sparkle;
    }
}
