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
        // Mask 14 is bits 2, 4 and 8, so the attribute set becomes null, n becomes 0 and n2
        // becomes -1, whatever values are passed.
        this(context, null, 0, 0, 14, null);
    }

    public DualDropTextViewBase(Context context, AttributeSet attributeSet) {
        // Mask 12 is bits 4 and 8, so the given attribute set is kept, n becomes 0 and n2 becomes
        // -1.
        this(context, attributeSet, 0, 0, 12, null);
    }

    public DualDropTextViewBase(Context context, AttributeSet attributeSet, int n) {
        // Mask 8 keeps the attribute set and n, and sets n2 to -1.
        this(context, attributeSet, n, 0, 8, null);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dual_drop_container;
    }

    @Override
    public int[] getStyleableRes() {
        int[] dualDropDefaultAttrs = Styleables.DualDropDefaultAttrs;
        return dualDropDefaultAttrs;
    }

    @Override
    public abstract void assign();
    @Override
    public abstract void obtain(TypedArray p0);

    public DualDropTextViewBase(Context context, AttributeSet attributeSet, int n, int n2) {
        super(context, attributeSet, n, n2);
    }

    // Bits of n3 mark which arguments fall back to their defaults
    public DualDropTextViewBase(Context context, AttributeSet attributeSet, int n, int n2, int n3, DefaultConstructorMarker reflectionService_DualDropView) {
        this(context, (n3 & 2) != 0 ? null : attributeSet, (n3 & 4) != 0 ? 0 : n, (n3 & 8) != 0 ? 0 : n2);
    }
}
