package com.calbeza.auth.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import c.p.e_2;
import c.p.m;

import g.i.b.f_2;

/**
 * Lifecycle observer: from start to stop, every sibling of the view is hidden from accessibility
 * and focus, so only this view stays reachable. With no parent nothing changes.
 */
public final class SiblingViewsFocusabilityBlocker implements e_2 {

    private final View view;

    public SiblingViewsFocusabilityBlocker(View view) {
        if (view == null) {
            f_2.f("view");
            throw null;
        }
        this.view = view;
    }

    private final void updateSiblingViewsFocusability(boolean block) {
        ViewGroup parent = (ViewGroup)view.getParent();
        if (parent != null) {
            int childCount = parent.getChildCount();
            for(int i = 0; i < childCount; ++i) {
                View child = parent.getChildAt(i);
                if (!f_2.a(child, view)) {
                    f_2.b(child, "child");
                    // Stop writes fixed values (auto, focusable, focus after descendants), not
                    // whatever each sibling had before start.
                    child.setImportantForAccessibility(block ? 4 : 0);
                    child.setFocusable(block ^ true);
                    if (child instanceof ViewGroup) {
                        ((ViewGroup) child).setDescendantFocusability(block ? 393216 : 262144);
                    }
                }
            }
        }
    }

    @m(Lifecycle.Event.ON_START)
    public final void onStart() {
        updateSiblingViewsFocusability(true);
    }

    @m(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        updateSiblingViewsFocusability(false);
    }
}
