/*
 * A navigation button used in the categories bar, with its own item layout. It reads its look from
 * the CategoriesNavbarItem styleable attributes into fields inherited from NavigationItem.
 * Attributes that are absent fall back to the defaults defined here.
 */
package com.calbeza.component.components.categories;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.calbeza.component.widgets.NavigationItem;

import com.calbeza.bet365CasinoApp.NewJersey.R;
import com.calbeza.component.utilities.DimensionUtils;

public class CategoriesNavbarItem extends NavigationItem {

    /**
     * Fallbacks for missing dimension attributes: the image size in dp and the text size in sp are
     * converted to pixels for the current resources, while the image-text gap is already in
     * pixels.
     */
    private static final float DEFAULT_IMAGE_SIZE_DP = 20;
    private static final float DEFAULT_TEXT_SIZE_SP = 12;
    private static final int DEFAULT_IMAGE_TEXT_GAP_PX = 0;

    public CategoriesNavbarItem(Context context) {
        super(context);
    }

    public CategoriesNavbarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoriesNavbarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CategoriesNavbarItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private int getDefaultImageSize() {
        return (int) DimensionUtils.fromDpToPx(getResources(), DEFAULT_IMAGE_SIZE_DP);
    }

    private int getDefaultTextSize() {
        return (int)DimensionUtils.fromSpToPx(getResources(), DEFAULT_TEXT_SIZE_SP);
    }

    @Override
    public void assign() {
        super.assign();
        // Items are kept out of focus; the fragment instead listens for focus on the bar as a
        // whole.
        setFocusable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.categories_navbar_item;
    }

    @Override
    public int[] getStyleableRes() {
        return R.styleable.CategoriesNavbarItem;
    }

    @Override
    public void obtain(TypedArray attributes) {
        // Missing attributes fall back to a platform close icon, the accent colour for all three
        // text states, and a null text.
        imageSrc = attributes.getResourceId(R.styleable.CategoriesNavbarItem_image_src, android.R.drawable.ic_menu_close_clear_cancel);
        textColor = attributes.getResourceId(R.styleable.CategoriesNavbarItem_text_color, R.color.colorAccent);
        textColorSelected = attributes.getResourceId(R.styleable.CategoriesNavbarItem_text_color_selected, R.color.colorAccent);
        textColorPressed = attributes.getResourceId(R.styleable.CategoriesNavbarItem_text_color_pressed, R.color.colorAccent);
        text = attributes.getString(R.styleable.CategoriesNavbarItem_text);

        gapImageText = attributes.getDimensionPixelSize(R.styleable.CategoriesNavbarItem_gap_image_text, DEFAULT_IMAGE_TEXT_GAP_PX);
        // Width and height share the same 20 dp default, so an image without size attributes is
        // square.
        imageWidth = attributes.getDimensionPixelSize(R.styleable.CategoriesNavbarItem_image_width, getDefaultImageSize());
        imageHeight = attributes.getDimensionPixelSize(R.styleable.CategoriesNavbarItem_image_height, getDefaultImageSize());
        textSize = attributes.getDimensionPixelSize(R.styleable.CategoriesNavbarItem_text_size, getDefaultTextSize());
    }
}
