/*
 * Clickable row with a text label and a chevron icon that flips between down and up images on each
 * click. Attributes read in obtain set the text, both image resources, the icon visibility and the
 * starting direction; assign pushes them into the inflated views and installs the click handling.
 * Any caller listener is chained after the internal toggle, and a Bundle-based saved state carries
 * the direction, text, visibility and image resources across recreation. A feature flag picks the
 * layout, the default icons and how drawables are loaded.
 */
package com.calbeza.component.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calbeza.component.providers.EnabledFeaturesProvider;

import app.shared.component.AppComponentHolder;
import app.shared.component.DrawableIds;
import app.shared.component.IdIds;
import app.shared.component.LayoutIds;
import app.shared.component.Styleables;
import com.calbeza.component.widgets.ComponentLifecycle;

public class ChevronButton extends RelativeLayoutViewBase implements ComponentLifecycle {

    /**
     * Internal toggle that flips the chevron; every click route installed here runs it first.
     */
    private final View.OnClickListener onClickListener = view -> invertChevronDirection();
    /**
     * Remembered so that assign can re-wrap it after a restore; null until setOnClickListener is
     * called.
     */
    private View.OnClickListener callerClickListener;
    private boolean isChevronDown;
    private int chevronDownRes;
    private int chevronUpRes;
    private String text;
    /**
     * A View visibility constant such as View.VISIBLE, applied to the chevron image only.
     */
    private int chevronVisibility;
    private Unbinder unbinder;

    public ChevronButton(final Context context) {
        super(context);
        this.initializeCustomView();
    }

    public ChevronButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.initializeCustomView();
    }

    public ChevronButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initializeCustomView();
    }

    @TargetApi(value = Build.VERSION_CODES.LOLLIPOP)
    public ChevronButton(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initializeCustomView();
    }

    @Override
    public void assign() {
        this.setText(this.text);
        this.setChevronVisibility(this.chevronVisibility);
        this.updateChevronDirection();
        // The toggle alone, or the toggle and the caller's listener once one was set, so a restore
        // keeps the caller's listener.
        if (this.callerClickListener != null) {
            this.setOnClickListener(this.callerClickListener);
        } else {
            super.setOnClickListener(this.onClickListener);
        }
    }

    public ImageView getImageViewChevron() {
        return this.findViewById(IdIds.imageViewChevron);
    }

    @Override
    public int getLayoutId() {
        return AppComponentHolder.getComponentDep().getEnabledFeaturesProvider()
                .isFeatureEnabled(EnabledFeaturesProvider.Feature.MEMBERS_MENU_V8) ? LayoutIds.chevron_button_v8 : LayoutIds.chevron_button;
    }

    @Override
    public int[] getStyleableRes() {
        return Styleables.ChevronButton;
    }

    /**
     * Retrieves the text view for the chevron
     *
     * @return The text view
     */
    public TextView getTextViewChevron() {
        return this.findViewById(IdIds.textViewChevron);
    }

    /**
     * Inverts the chevron icon
     */
    public void invertChevronDirection() {
        this.isChevronDown = !this.isChevronDown;
        this.updateChevronDirection();
    }

    public void loadImgIntoView(@DrawableRes int drawable, ImageView imageView) {
        if (AppComponentHolder.getComponentDep().getEnabledFeaturesProvider()
                .isFeatureEnabled(EnabledFeaturesProvider.Feature.MEMBERS_MENU_V8)) {
            // Under the flag the drawable is resolved through AppCompatResources before being set;
            // otherwise the resource ID is handed to the ImageView directly.
            imageView.setImageDrawable(AppCompatResources.getDrawable(getContext(), drawable));
        } else {
            imageView.setImageResource(drawable);
        }
    }

    @Override
    public void obtain(final TypedArray typedArray) {
        // May be null when the attribute is missing; setText then leaves the layout's text as it
        // is.
        this.text = typedArray.getString(Styleables.ChevronButton_bet365_text);
        int defaultUpIcon;
        int defaultDownIcon;
        if (AppComponentHolder.getComponentDep().getEnabledFeaturesProvider()
                .isFeatureEnabled(EnabledFeaturesProvider.Feature.MEMBERS_MENU_V8)) {
            defaultDownIcon = DrawableIds.chevron_down;
            defaultUpIcon = DrawableIds.chevron_up;
        } else {
            defaultDownIcon = DrawableIds.down_chevron;
            defaultUpIcon = DrawableIds.up_chevron;
        }
        // Explicit chevron_down_src and chevron_up_src attributes override the flag-dependent
        // defaults chosen above.
        this.chevronDownRes = typedArray.getResourceId(Styleables.ChevronButton_chevron_down_src, defaultDownIcon);
        this.chevronUpRes = typedArray.getResourceId(Styleables.ChevronButton_chevron_up_src, defaultUpIcon);
        this.chevronVisibility = typedArray.getInt(Styleables.ChevronButton_chevron_visibility, View.VISIBLE);
        // A button with no is_chevron_down attribute starts pointing down.
        this.isChevronDown = typedArray.getBoolean(Styleables.ChevronButton_is_chevron_down, true);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding happens both here and in onInflate, with each new Unbinder replacing the stored
        // one; onDetachedFromWindow unbinds whichever was stored last.
        this.unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // ButterKnife throws IllegalStateException when the same Unbinder is unbound twice,
            // and the catch absorbs it.
            unbinder.unbind();
        } catch (IllegalStateException e) {
            // Bindings may already have been cleared
        }
    }

    @Override
    public void onInflate() {
        this.unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {

        // Only some of the properties can be saved

        if (state instanceof Bundle) {
            final Bundle bundle = (Bundle) state;
            // Keys must match those written in onSaveInstanceState; a missing key yields false,
            // null or 0.
            this.isChevronDown = bundle.getBoolean("IS_CHEVRON_DOWN");
            this.text = bundle.getString("TEXT");
            this.chevronVisibility = bundle.getInt("CHEVRON_VISIBILITY");
            this.chevronDownRes = bundle.getInt("CHEVRON_DOWN_SRC");
            this.chevronUpRes = bundle.getInt("CHEVRON_UP_SRC");

            // Pass SUPER_STATE (wherein the View retains all its information) to superclass
            final Parcelable superState = bundle.getParcelable("SUPER_STATE");

            // Update view
            this.assign();

            // assign has already run before this superclass restore, re-applying the text,
            // visibility, direction and click listener from the restored fields.
            super.onRestoreInstanceState(superState);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    @Nullable
    public Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        // Saving super state which includes all the View's information
        bundle.putParcelable("SUPER_STATE", super.onSaveInstanceState());

        // Further save only certain view information
        bundle.putBoolean("IS_CHEVRON_DOWN", this.isChevronDown);
        // Text and visibility are read from the views rather than the fields, so later setText or
        // setChevronVisibility calls are kept. An empty label saves as "", and setText then
        // applies it on restore.
        bundle.putString("TEXT", this.getTextViewChevron().getText().toString());
        bundle.putInt("CHEVRON_VISIBILITY", this.getImageViewChevron().getVisibility());
        bundle.putInt("CHEVRON_DOWN_SRC", this.chevronDownRes);
        bundle.putInt("CHEVRON_UP_SRC", this.chevronUpRes);

        return bundle;
    }

    public void setChevronDirection(final boolean isChevronDown) {
        this.isChevronDown = isChevronDown;
        this.updateChevronDirection();
    }

    public void setChevronVisibility(int visibility) {
        // Only the view changes; the chevronVisibility field keeps its previous value until a
        // restore.
        this.getImageViewChevron().setVisibility(visibility);
    }

    @Override
    public void setOnClickListener(final View.OnClickListener onClickListener) {
        this.callerClickListener = onClickListener;
        // The toggle runs first and the caller second, so the caller sees the direction after
        // inversion. For example, a button that starts pointing down already points up when the
        // caller's onClick runs.
        super.setOnClickListener(v -> {
            ChevronButton.this.onClickListener.onClick(v);
            onClickListener.onClick(v);
        });
    }

    /**
     * Sets the button text
     *
     * @param text The text to display
     */
    public void setText(final String text) {
        // Null is ignored rather than clearing the label.
        if (text != null) {
            this.getTextViewChevron().setText(text);
        }
    }

    private void updateChevronDirection() {
        // Set the appropriate chevron icon
        this.loadImgIntoView(this.isChevronDown ? this.chevronDownRes : this.chevronUpRes, this.getImageViewChevron());
    }

}
