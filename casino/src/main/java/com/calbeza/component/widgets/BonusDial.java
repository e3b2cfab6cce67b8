/*
 * Custom view that shows a bonus percentage as both a progress bar and a text label. The value
 * comes from a styleable attribute read in obtain, is applied in assign, and survives recreation
 * through a SavedState parcel. setPercentageAnimated counts the display up from zero. A feature
 * flag picks the layout, and so which progress bar and text view are found.
 */
package com.calbeza.component.widgets;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import com.calbeza.component.providers.EnabledFeaturesProvider;

import app.shared.component.AppComponentHolder;
import app.shared.component.IdIds;
import app.shared.component.IntegerIds;
import app.shared.component.LayoutIds;
import app.shared.component.Styleables;
import com.calbeza.component.widgets.ComponentLifecycle;

public class BonusDial extends RelativeLayoutViewBase implements ComponentLifecycle {

    /**
     * Value kept for saving and restoring. setPercentage only changes the views, so this field
     * holds the value from obtain or from the last restore.
     */
    private int percentage;

    public BonusDial(final Context context) {
        super(context);
        this.initializeCustomView();
    }

    public BonusDial(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.initializeCustomView();
    }

    public BonusDial(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initializeCustomView();
    }

    public BonusDial(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initializeCustomView();
    }

    private ProgressBar getProgressBar() {
        return this.findViewById(IdIds.progressBar);
    }

    private TextView getTextView() {
        return this.findViewById(IdIds.textView);
    }

    @Override
    public void assign() {
        this.setPercentage(this.percentage);
    }

    @Override
    public int getLayoutId() {
        return AppComponentHolder.getComponentDep().getEnabledFeaturesProvider()
                .isFeatureEnabled(EnabledFeaturesProvider.Feature.MEMBERS_MENU_V8) ? LayoutIds.bonus_dial_v8 : LayoutIds.bonus_dial;
    }

    @Override
    public int[] getStyleableRes() {
        return Styleables.BonusDial;
    }

    @Override
    public void obtain(final TypedArray typedArray) {
        // Defaults to 0 when the attribute is absent.
        this.percentage = typedArray.getInt(Styleables.BonusDial_percentage, 0);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any other state type is passed straight up, and the percentage is left as it is.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.percentage = savedState.percentage;
        // Pushes the restored value into the views, since setting the field alone does not redraw
        // them.
        this.setPercentage(this.percentage);
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        // Wraps the superclass state so that onRestoreInstanceState can unwrap it with
        // getSuperState.
        SavedState savedState = new SavedState(parcelable);
        savedState.percentage = this.percentage;
        return savedState;
    }

    @SuppressLint("SetTextI18n")
    public void setPercentage(final int percentage) {
        // For 45 the label reads "45%" and the bar progress is 45. ProgressBar clamps the value to
        // its own range, while the label shows the raw number.
        this.getTextView().setText(String.valueOf(percentage) + "%");
        this.getProgressBar().setProgress(percentage);
    }

    public void setPercentageAnimated(final int percentageNew) {
        // Always animates from 0, not from the current value, linearly over the duration in the
        // integer resource. Each frame calls setPercentage, so this.percentage does not change.
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(0, percentageNew);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(this.getResources().getInteger(IntegerIds.bonus_dial_animation_duration));
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(@NotNull final ValueAnimator valueAnimator) {
                final int percentage = (int) valueAnimator.getAnimatedValue();
                BonusDial.this.setPercentage(percentage);
            }
        });
        valueAnimator.start();
    }

    public static class SavedState extends BaseSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        private int percentage;
    
        public SavedState(Parcelable superState) {
            super(superState);
        }
    
        public SavedState(Parcel in) {
            super(in);
            // Read after super so the order matches writeToParcel below.
            this.percentage = in.readInt();
        }
    
        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.percentage);
        }
    
    }

}
