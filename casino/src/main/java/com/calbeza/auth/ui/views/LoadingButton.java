/*
 * Button-like view that, when tapped while enabled, puts itself into a pressed, loading and
 * disabled state before calling the caller's click listener, so further taps are ignored until
 * reset. A progress bar shows while loading and an optional tinted icon sits beside the label.
 * setEnabled ties enablement to alpha and clickability. Enabled, text, loading, drawable and alpha
 * are saved in a Bundle and reapplied in a fixed order on restore.
 */
package com.calbeza.auth.ui.views;

import lib.auth.core.AuthIds;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import androidx.core.content.ContextCompat;

import com.calbeza.bet365CasinoApp.NewJersey.R;
import shared.auth.core.ui.views.BaseCustomView;

public class LoadingButton extends BaseCustomView {
    @BindView(AuthIds.imageView)
    public ImageView imgView;

    @BindView(AuthIds.textView)
    public TextView txtView;

    @BindView(AuthIds.rlOuterWrapper)
    public RelativeLayout rlOuterWrapper;

    @BindView(AuthIds.progressBarWrapperView)
    public LinearLayout progressBarWrapperView;

    @BindView(AuthIds.progressBar)
    public ProgressBar progressBar;

    /**
     * Mirrors setEnabled and gates the click wrapper.
     */
    private boolean isEnabled = true;

    /**
     * Label text, kept so it can be saved; setText(int) updates it too.
     */
    private String txt;

    private boolean isLoading = false;

    /**
     * Resource id last passed to setDrawable; 0 means no icon.
     */
    private int drawableId;

    public LoadingButton(Context context) {
        super(context);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getLayoutId() {
        return R.layout.auth_loading_button_v7;
    }

    @Override
    public int[] getStyleableRes() {
        return R.styleable.auth_loading_button_v7;
    }

    @Override
    public void obtain(TypedArray typedArray) {
        txt = typedArray.getString(R.styleable.auth_loading_button_v7_auth_text);
    }

    @Override
    public void assign() {
        txtView.setText(txt);
    }

    @Override
    public void setOnClickListener(final OnClickListener onClickListener) {
        // The caller's listener is wrapped, not registered directly. Example: a first tap with
        // isEnabled true runs onClick, which calls setEnabled(false), so a second tap finds
        // isEnabled false and neither handler runs until reset or setEnabled(true).
        super.setOnClickListener(view -> {
            if (isEnabled) {
                LoadingButton.this.onClick();

                onClickListener.onClick(view);
            }
        });
    }

    /**
     * Pressed look, then spinner, then disable, which also dims the button to 0.7 alpha.
     */
    private void onClick() {
        setPressed(true);
        setLoading(true);
        setEnabled(false);
    }

    /**
     * Same enable gate and state change as the wrapper in setOnClickListener, for an explicitly
     * given listener.
     */
    private void dispatchClick(OnClickListener listener, View view) {
        if (isEnabled) {
            onClick();

            listener.onClick(view);
        }
    }

    //====== API ======

    public void setText(int txtRes) {
        // Resolves the string so txt, and thus the saved state, holds text rather than a resource
        // id.
        txt = getResources().getString(txtRes);
        txtView.setText(txtRes);
    }

    public void setLoading(boolean b) {
        isLoading = b;
        // GONE rather than INVISIBLE, so the bar takes no space when idle.
        this.progressBar.setVisibility((b) ? View.VISIBLE : View.GONE);
    }

    public LinearLayout getProgressBarOuterWrapperView() {
        return this.progressBarWrapperView;
    }

    public TextView getTxt() {
        return this.txtView;
    }

    @Override
    public void setEnabled(boolean b) {
        isEnabled = b;
        super.setEnabled(b);
        // Disabled buttons draw at 70% opacity; setClickable keeps touch handling in step with the
        // flag.
        setAlpha(isEnabled ? 1f : 0.7f);
        setClickable(isEnabled);
    }

    public ProgressBar getProgressBar() {
        return this.progressBar;
    }

    /**
     * Undoes the state a click sets so the button accepts taps again.
     */
    public void reset() {
        setEnabled(true);
        setLoading(false);
        setPressed(false);
    }

    public void setDrawable(int drawableId) {
        this.drawableId = drawableId;

        // Zero hides the icon; any other id is loaded and tinted with the button text color.
        if (drawableId != 0) {
            imgView.setImageDrawable(getResources().getDrawable(this.drawableId));
            imgView.setColorFilter(ContextCompat.getColor(getContext(), R.color.auth_green_button_text));
            imgView.setVisibility(View.VISIBLE);
        } else {
            imgView.setVisibility(View.GONE);
        }

    }

    public RelativeLayout getBtnOuterWrapper() {
        return rlOuterWrapper;
    }

    //====== SAVE INSTANCE STATE ======

    @Override
    public Parcelable onSaveInstanceState() {
        // The parent state is nested under SUPER_STATE because the Bundle takes the place of the
        // parent's own state object.
        Bundle bundle = new Bundle();

        bundle.putParcelable("SUPER_STATE", super.onSaveInstanceState());

        bundle.putBoolean("IS_ENABLED_KEY", isEnabled);
        bundle.putString("TXT_KEY", txt);
        bundle.putBoolean("IS_LOADING_KEY", isLoading);
        bundle.putInt("DRAWABLE_KEY", drawableId);
        bundle.putFloat("ALPHA_KEY", getAlpha());

        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        Parcelable superState = parcelable;

        if (parcelable instanceof Bundle) {
            Bundle b = (Bundle) parcelable;

            // Local copies shadow the fields; setEnabled and setLoading below write the fields.
            boolean isEnabled = b.getBoolean("IS_ENABLED_KEY");
            txt = b.getString("TXT_KEY");

            superState = b.getParcelable("SUPER_STATE");

            boolean isLoading = b.getBoolean("IS_LOADING_KEY");

            txtView.setText(txt);
            setEnabled(isEnabled);
            setLoading(isLoading);

            /* If still loading then replicate button pressed state */
            if (!isEnabled && isLoading)
                setPressed(true);

            // A saved 0 hides the icon again.
            setDrawable(b.getInt("DRAWABLE_KEY"));

            // Applied last so the saved alpha wins over the one setEnabled just set.
            setAlpha(b.getFloat("ALPHA_KEY"));
        }

        // Receives the unwrapped parent state for a Bundle, or the original object otherwise.
        super.onRestoreInstanceState(superState);
    }
}
