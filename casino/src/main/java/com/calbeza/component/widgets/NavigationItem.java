/*
 * Implements a navigation bar entry made of a bound image view and text view. `obtain` reads
 * attributes into public fields: colour and image resource ids, plus pixel sizes with
 * device-dependent defaults. `assign` applies those fields to the child views. Pressed and
 * selected states switch the text between three colour resources and bold or normal type. Touch
 * and key dispatch set the pressed state and fire clicks themselves. All fields plus the selected
 * flag are saved in a `NavigationItemState` parcel, written and read in the same fixed order.
 */
package com.calbeza.component.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.shared.component.ColorIds;
import app.shared.component.IdIds;
import app.shared.component.LayoutIds;
import app.shared.component.Styleables;
import com.calbeza.component.utilities.DeviceUtils;

public class NavigationItem extends LinearLayoutViewBase
{
    /**
     * The colour fields hold colour resource ids, not colour values. They are resolved through
     * `ContextCompat.getColor` when applied.
     */
    public int textColor;

    public int textColorSelected;

    public int textColorPressed;

    /**
     * Null when the text attribute is absent.
     */
    public String text;

    /**
     * Pixels, applied with `COMPLEX_UNIT_PX` so no further scaling happens.
     */
    public float textSize;

    public int imageWidth;

    public int imageHeight;

    public int imageMinSize;

    public int gapImageText;

    /**
     * A drawable resource id, not a `Drawable`.
     */
    public int imageSrc;

    public ImageView getImageView() {
        return this.navigationImageView;
    }

    public TextView getTextView() {
        return this.navigationTextView;
    }

    @BindView(IdIds.navigationItemImageView)
    public ImageView navigationImageView;

    @BindView(IdIds.navigationItemTextView)
    public TextView navigationTextView;

    public void setImageWidth(int value) {
        // Edits the image view's existing layout params in place, so the image view must already
        // have params from inflation. The new size shows on a later layout pass.
        getImageView().getLayoutParams().width = value;
    }

    public void setImageHeight(int value) {
        getImageView().getLayoutParams().height = value;
    }

    public void setImageMinSize(int value) {
        // The same value serves as the image's minimum width and as its maximum height.
        getImageView().setMinimumWidth(value);
        getImageView().setMaxHeight(value);
    }

    public void setGapImageText(int value) {
        // The cast requires the text view to sit in a parent with margin params. Only the top
        // margin changes, and the other three are kept.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getTextView().getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, value, layoutParams.rightMargin, layoutParams.bottomMargin);
    }

    @Override
    public void assign() {
        setImageWidth(imageWidth);
        setImageHeight(imageHeight);
        setImageMinSize(imageMinSize);
        getImageView().setImageResource(imageSrc);

        getTextView().setText(text);
        getTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // `textColor` is a resource id, so an id with no colour resource makes `getColor` throw
        // here. Unlike `setPressed` and `setSelected`, nothing catches it.
        getTextView().setTextColor(ContextCompat.getColor(getContext(), textColor));

        setGapImageText(gapImageText);
    }

    public void onNavBarItemSelected(NavigationItem selectedItem) {
        // Each item is handed the chosen item and compares it to itself, so only the matching item
        // becomes selected and all others are deselected.
        boolean isSelected = selectedItem.equals(this);
        this.setSelected(isSelected);
    }

    @Override
    public void onInflate() {
        // The unbinder is not kept, so these bindings are never cleared.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.navigation_item;
    }

    @Override
    public int[] getStyleableRes() {
        return Styleables.NavigationItem;
    }

    @Override
    public void obtain(TypedArray typedArray) {
        {
            // Attributes that are absent fall back to a built-in close icon and to `colorAccent`
            // for all three text colours.
            imageSrc = typedArray.getResourceId(
                    Styleables.NavigationItem_image_src, android.R.drawable.ic_menu_close_clear_cancel);

            textColor = typedArray.getResourceId(
                    Styleables.NavigationItem_text_color, ColorIds.colorAccent);

            textColorSelected = typedArray.getResourceId(
                    Styleables.NavigationItem_text_color_selected, ColorIds.colorAccent);

            textColorPressed = typedArray.getResourceId(
                    Styleables.NavigationItem_text_color_pressed, ColorIds.colorAccent);

            text = typedArray.getString(Styleables.NavigationItem_text);

            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();

            gapImageText = typedArray.getDimensionPixelSize(
                    Styleables.NavigationItem_gap_image_text, 0);

            // Width and height default to whatever the minimum size resolved to, so a layout
            // setting only `image_min_size` gets a square image of that size.
            imageMinSize = typedArray.getDimensionPixelSize(
                    Styleables.NavigationItem_image_min_size,
                    DeviceUtils.convertDpToPx(20f, metrics));

            imageWidth = typedArray.getDimensionPixelSize(
                    Styleables.NavigationItem_image_width,
                    imageMinSize);

            imageHeight = typedArray.getDimensionPixelSize(
                    Styleables.NavigationItem_image_height,
                    imageMinSize);

            // The default is 12dp converted to pixels. `getDimensionPixelSize` returns an int, so
            // the stored float is always whole.
            textSize = typedArray.getDimensionPixelSize(
                    Styleables.NavigationItem_text_size,
                    DeviceUtils.convertDpToPx(12f, metrics));
        }
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override
    public void setPressed(boolean pressed) {
        getImageView().setPressed(pressed);
        getTextView().setPressed(pressed);


        int textColor = this.textColor;
        boolean isBold = pressed;

        // Pressed uses `textColorPressed`. Released but selected uses `textColorSelected`. Both of
        // these are bold. Neither state keeps the plain `textColor` in normal type.
        if (pressed || (!pressed && getTextView().isSelected())) {
            textColor = pressed ? textColorPressed : textColorSelected;
            isBold = true;
        }

        try {
            // A colour id with no resource leaves the previous colour in place instead of
            // throwing.
            getTextView().setTextColor(ContextCompat.getColor(getContext(), textColor));
        } catch (Resources.NotFoundException e) { }

        getTextView().setTypeface(isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT, isBold ? Typeface.BOLD : Typeface.NORMAL);
        super.setPressed(pressed);
    }

    @Override
    public void setSelected(boolean selected) {
        getImageView().setSelected(selected);
        getTextView().setSelected(selected);

        int textColor = this.textColor;

        // Selected items take `textColorSelected` in bold. Deselected items return to `textColor`
        // in normal type.
        if (selected)
            textColor = textColorSelected;

        try {
            getTextView().setTextColor(ContextCompat.getColor(getContext(), textColor));
        } catch (Resources.NotFoundException e) { }

        getTextView().setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT, selected ? Typeface.BOLD : Typeface.NORMAL);
        super.setSelected(selected);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Event coordinates are relative to this view, so inside means within 0..width and
        // 0..height. For example, x=-1 on a `DOWN` event leaves the item unpressed.
        boolean inside = event.getX() >= 0 && event.getX() < getWidth() && event.getY() >= 0 && event.getY() < getHeight();
        // Pressed is true only for DOWN and MOVE inside the bounds, so UP and CANCEL both clear it.
        setPressed((event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) && inside);
        // ACTION_UP inside the bounds turns into a click. ACTION_UP is not passed to super, so
        // children never get the UP event.
        return event.getAction() == MotionEvent.ACTION_UP ? (!inside || performClick()) : super.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Releasing Enter clicks the item. The key event is then also passed to both children, so
        // they can follow it, before normal dispatch.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            performClick();
        }

        getImageView().dispatchKeyEvent(event);
        getTextView().dispatchKeyEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        //begin boilerplate code that allows parent classes to save state
        Parcelable superState = super.onSaveInstanceState();
        // Wraps the parent's state, so `onRestoreInstanceState` can pass it back through
        // `getSuperState`.
        NavigationItemState ss = new NavigationItemState(superState);
        //end

        ss.text = this.text;
        ss.textSize = this.textSize;
        ss.textColor = this.textColor;
        ss.textColorSelected = this.textColorSelected;
        ss.textColorPressed = this.textColorPressed;
        ss.imageWidth = this.imageWidth;
        ss.imageHeight = this.imageHeight;
        ss.imageMinSize = this.imageMinSize;
        ss.gapImageText = this.gapImageText;
        ss.gapImageText = this.gapImageText;
        ss.imageSrc = this.imageSrc;
        // The selection is taken from the view, not from a field. On restore it goes through
        // `setSelected`, so colour and type are reapplied.
        ss.isSelected = this.isSelected();

        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // State that is not of this class was not saved by this method and goes to the parent
        // untouched.
        if (!(state instanceof NavigationItemState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        NavigationItemState ss = (NavigationItemState) state;

        // The fields are copied back, but only selection is pushed to the views here. Size, text
        // and image take effect only when something applies them again.
        super.onRestoreInstanceState(ss.getSuperState());
        this.text = ss.text;
        this.textSize = ss.textSize;
        this.textColor = ss.textColor;
        this.textColorSelected = ss.textColorSelected;
        this.textColorPressed = ss.textColorPressed;
        this.imageWidth = ss.imageWidth;
        this.imageHeight = ss.imageHeight;
        this.imageMinSize = ss.imageMinSize;
        this.gapImageText = ss.gapImageText;
        this.imageSrc = ss.imageSrc;
        this.setSelected(ss.isSelected);
    }

    /**
     * Holds a navigation item's appearance fields and selection across instance-state saving, by
     * writing them after the parent's state in a `Parcel`.
     */
    static public class NavigationItemState extends BaseSavedState
    {
        private String text;
        private float textSize;
        private int textColor;
        private int textColorSelected;
        private int textColorPressed;
        private int imageSrc;
        private int imageWidth;
        private int imageHeight;
        private int imageMinSize;
        private int gapImageText;

        public boolean isSelected;

        public NavigationItemState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads must follow the exact order used in `writeToParcel`. Any mismatch shifts every
         * later value.
         */
        private NavigationItemState(Parcel in) {
            super(in);

            text = in.readString();
            textSize = in.readFloat();
            textColor = in.readInt();
            textColorSelected = in.readInt();
            textColorPressed = in.readInt();
            imageWidth = in.readInt();
            imageHeight = in.readInt();
            imageMinSize = in.readInt();
            gapImageText = in.readInt();
            imageSrc = in.readInt();
            // The flag is stored as one byte, where 1 means selected and 0 means not selected.
            isSelected = in.readByte() > 0;
        }

        /**
         * The framework rebuilds saved states from a `Parcel` through this creator.
         */
        public static final Parcelable.Creator<NavigationItemState> CREATOR = new Parcelable.Creator<NavigationItemState>() {
            @Override
            public NavigationItemState createFromParcel(Parcel in) {
                return new NavigationItemState(in);
            }

            @Override
            public NavigationItemState[] newArray(int size) {
                return new NavigationItemState[size];
            }
        };

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The parent's data is written first, matching `super(in)` being read first in the
            // parcel constructor.
            super.writeToParcel(out, flags);

            out.writeString(text);
            out.writeFloat(textSize);
            out.writeInt(textColor);
            out.writeInt(textColorSelected);
            out.writeInt(textColorPressed);
            out.writeInt(imageWidth);
            out.writeInt(imageHeight);
            out.writeInt(imageMinSize);
            out.writeInt(gapImageText);
            out.writeInt(imageSrc);
            out.writeByte((byte) (isSelected ? 1 : 0));
        }
    }

    public NavigationItem(Context context) {
        super(context);
        initializeCustomView();
    }

    public NavigationItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeCustomView();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public NavigationItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeCustomView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NavigationItem(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initializeCustomView();
    }
}
