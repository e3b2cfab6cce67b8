/*
 * Implements a button whose label, optional tinted icon and progress bar live in child views bound
 * by id. When the button is enabled, the wrapped click listener first calls `onClick`, which
 * presses the button, shows the progress bar and disables it, and only then forwards the click, so
 * later taps are ignored until `reset` or `setEnabled(true)`. The label is kept in `txt`, read
 * from attributes in `obtain` and pushed to the text view by `assign`. The enabled, loading, label
 * and icon state is saved into a `Bundle` and reapplied to the bound views on restore. Views are
 * bound in `onInflate` and again on attach, and unbound on detach.
 */
package com.calbeza.component.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.shared.component.ColorIds;
import app.shared.component.IdIds;
import app.shared.component.LayoutIds;
import app.shared.component.Styleables;
import com.calbeza.component.widgets.ComponentLifecycle;

/**
 * LoadingButton
 * A progress bar appears in the custom button when clicked.
 *
 */
public class LoadingButton extends RelativeLayoutViewBase implements ComponentLifecycle {

    public RelativeLayout getBtnOuterWrapper() {
        return rlOuterWrapper;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public LinearLayout getProgressBarOuterWrapperView() {
        return progressBarWrapperView;
    }

    public TextView getTxt() {
        return txtView;
    }

    /**
     * Read by the click wrapper, so it decides whether a tap reaches the caller's listener.
     * `isLoading` mirrors progress bar visibility and is saved with the instance state.
     */
    private boolean isEnabled = true;
    private boolean isLoading = false;

    /**
     * Filled by binding and set back to null by `unbind`, so methods that touch these views need
     * the button to be bound.
     */
    @BindView(IdIds.imageView) public ImageView imgView;
    @BindView(IdIds.textView) public TextView txtView;
    @BindView(IdIds.rlOuterWrapper) public RelativeLayout rlOuterWrapper;
    @BindView(IdIds.progressBar) public ProgressBar progressBar;
    @BindView(IdIds.progressBarWrapperView) public LinearLayout progressBarWrapperView;

    /**
     * Label text is kept here as well as in the `TextView`, so `assign` can reapply it and
     * `onSaveInstanceState` can save it.
     */
    private String txt;
    /**
     * Zero means no icon. `setDrawable` hides the image for that value.
     */
    private int drawableId;

    /**
     * Replaced on each bind call. Only the most recent one is unbound on detach.
     */
    private Unbinder unbinder;

    @Override
    public void assign() {
        txtView.setText(txt);
    }

    @TargetApi(21)
    public LoadingButton(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initializeCustomView();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binds again on every attach, so views cleared by an earlier detach are looked up afresh.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // `unbind` throws `IllegalStateException` when the bindings were already cleared. Catching
        // it lets repeated detaches pass quietly.
        try {
            unbinder.unbind();
        } catch(IllegalStateException e) {}
    }

    /**
     * Undoes the three state changes made by `onClick`, returning the button to its idle,
     * clickable look.
     */
    public void reset() {
        setEnabled(true);
        setLoading(false);
        setPressed(false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
        super.setEnabled(isEnabled);
        // Disabled buttons are drawn at 70% opacity. They are also made unclickable, so taps are
        // not reported as clicks.
        this.setAlpha(isEnabled ? 1f : 0.7f);
        this.setClickable(enabled);
    }

    public void setDrawable(int drwblId) {
        drawableId = drwblId;
        // A non-zero id shows the drawable tinted with the `green_button_text` colour. Zero hides
        // the image with `GONE`, and that zero is still stored and saved.
        if (drawableId != 0) {
            imgView.setImageDrawable(getResources().getDrawable(drawableId));
            imgView.setColorFilter(ContextCompat.getColor(getContext(), ColorIds.green_button_text));
            imgView.setVisibility(View.VISIBLE);
        } else {
            imgView.setVisibility(View.GONE);
        }
    }

    public void setText(int stringId) {
        // The string is resolved here so that `txt` holds real text for `assign` and state saving,
        // not just the resource id.
        txt = this.getResources().getString(stringId);
        txtView.setText(stringId);
    }

    public void setText(String string) {
        txt = string;
        txtView.setText(txt);
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
        // `GONE` rather than `INVISIBLE`, so a hidden progress bar takes no layout space.
        int visibility = isLoading ? View.VISIBLE : View.GONE;
        progressBar.setVisibility(visibility);
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        // A null listener clears click handling entirely. Because `onClick` disables the button, a
        // second tap before `reset` or `setEnabled(true)` is dropped by the `isEnabled` check.
        super.setOnClickListener(onClickListener == null ? null : (view) -> {
            // Switch to the loading state, then call the given listener
            if (isEnabled) {
                onClick();
                onClickListener.onClick(view);
            }
        });
    }

    @Override
    public void onInflate() {
        // Binds the child views as soon as the layout is inflated, before the view is attached.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.loading_button_v7;
    }

    @Override
    public int[] getStyleableRes() {
        return Styleables.loading_button_v7;
    }

    @Override
    public void obtain(TypedArray t) {
        // `txt` becomes null when the text attribute is absent, and `assign` then shows empty
        // text.
        txt = t.getString(Styleables.loading_button_v7_bet365_text);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The parent's state is nested under `SUPER_STATE`, so `onRestoreInstanceState` can unwrap
        // it and hand it back to the parent.
        bundle.putParcelable("SUPER_STATE", super.onSaveInstanceState());

        bundle.putBoolean("IS_ENABLED_KEY", isEnabled);
        bundle.putString("TXT_KEY", txt);
        bundle.putBoolean("IS_LOADING_KEY", isLoading);
        bundle.putInt("DRAWABLE_KEY", drawableId);
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any state that is not a `Bundle` goes straight to the parent unchanged. A `Bundle` is
        // unwrapped, so the parent receives only its own nested state.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            boolean enabled = bundle.getBoolean("IS_ENABLED_KEY");
            txt = bundle.getString("TXT_KEY");
            state = bundle.getParcelable("SUPER_STATE");
            boolean loading = bundle.getBoolean("IS_LOADING_KEY");

            // These calls write to the bound views, so they need the button to be bound when state
            // is restored.
            txtView.setText(txt);
            setEnabled(enabled);
            setLoading(loading);

            // Disabled and loading together is exactly the state `onClick` leaves behind. For
            // example, saved with `IS_ENABLED_KEY` false and `IS_LOADING_KEY` true, the button
            // comes back pressed with the progress bar showing.
            if (!enabled && loading)
                setPressed(true);

            // A missing `DRAWABLE_KEY` reads as 0, which hides the icon.
            setDrawable(bundle.getInt("DRAWABLE_KEY"));
        }

        super.onRestoreInstanceState(state);
    }

    public LoadingButton(Context context) {
        super(context);
        initializeCustomView();
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeCustomView();
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeCustomView();
    }

    /**
     * Same check-then-forward logic as the wrapper built in `setOnClickListener`.
     */
    private void handleClick(OnClickListener onClickListener, View view) {
        if (isEnabled) {
            onClick();
            onClickListener.onClick(view);
        }
    }

    /**
     * Disabling comes last, so the lowered alpha and the non-clickable state apply once the
     * pressed and loading looks are set.
     */
    private void onClick() {
        this.setPressed(true);
        this.setLoading(true);
        this.setEnabled(false);
    }
}
