package com.calbeza.component.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.shared.component.LayoutIds;
import app.shared.component.Styleables;
import com.calbeza.component.widgets.ComponentLifecycle;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DualDropTextViewBase extends RelativeLayoutViewBase implements ComponentLifecycle
{
    public DualDropTextViewBase(Context context) {
        // Mask 14 is bits 2, 4 and 8, so the attribute set becomes null, defStyleAttr becomes 0
        // and defStyleRes becomes 0, whatever values are passed.
        this(context, null, 0, 0, 14, null);
    }

    public DualDropTextViewBase(Context context, AttributeSet attributeSet) {
        // Mask 12 is bits 4 and 8, so the given attribute set is kept, defStyleAttr becomes 0 and
        // defStyleRes becomes 0.
        this(context, attributeSet, 0, 0, 12, null);
    }

    public DualDropTextViewBase(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // Mask 8 keeps the attribute set and defStyleAttr, and sets defStyleRes to 0.
        this(context, attributeSet, defStyleAttr, 0, 8, null);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dual_drop_container;
    }

    @Override
    public int[] getStyleableRes() {
        return Styleables.DualDropDefaultAttrs;
    }

    @Override
    public abstract void assign();
    @Override
    public abstract void obtain(TypedArray typedArray);

    public DualDropTextViewBase(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    // Bits of defaultsMask mark which arguments fall back to their defaults
    public DualDropTextViewBase(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, (defaultsMask & 8) != 0 ? 0 : defStyleRes);
    }
}
