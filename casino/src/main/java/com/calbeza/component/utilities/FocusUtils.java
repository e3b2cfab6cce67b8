package com.calbeza.component.utilities;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

/**
 * Hides the siblings of a view from focus and accessibility while an overlay (the view) is
 * shown, and gives it back afterwards.
 */
public final class FocusUtils {

    private FocusUtils() {
    }

    /**
     * block=true: siblings not focusable, hidden from accessibility with their descendants, and
     * their descendants blocked; false: focusable, accessibility auto, focus after descendants.
     */
    public static void setSiblingViewsFocusability(View view, boolean block) {
        if (view == null || !(view.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child == view) {
                continue;
            }
            child.setImportantForAccessibility(block ? View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                    : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
            child.setFocusable(!block);
            if (child instanceof ViewGroup) {
                ((ViewGroup) child).setDescendantFocusability(block ? ViewGroup.FOCUS_BLOCK_DESCENDANTS
                        : ViewGroup.FOCUS_AFTER_DESCENDANTS);
            }
        }
    }

    /** Blocks the siblings of view from each start to the next stop of lifecycle. */
    public static void addSiblingViewsFocusabilityBlocker(Lifecycle lifecycle, View view) {
        lifecycle.addObserver(new SiblingViewsFocusabilityBlocker(view));
    }
}
