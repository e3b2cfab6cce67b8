/*
 * Lifecycle observer that, while its owner is started, hides every sibling of one given view from
 * accessibility services and keyboard focus, then releases them when the owner stops. onStart and
 * onStop both call the same private routine, with true and false, and it works on whatever parent
 * the view has at that moment.
 */
package com.calbeza.auth.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Intrinsics;

public final class SiblingViewsFocusabilityBlocker implements LifecycleObserver {

    private final View view;

    public SiblingViewsFocusabilityBlocker(View view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        this.view = view;
    }

    /**
     * Only the parent's direct children are visited. Their descendants are covered by
     * NO_HIDE_DESCENDANTS and FOCUS_BLOCK_DESCENDANTS rather than by recursion. A view with no
     * parent is left untouched. Releasing sets AUTO and FOCUS_AFTER_DESCENDANTS rather than any
     * earlier values, so custom settings a sibling had before blocking are not brought back.
     */
    private final void updateSiblingViewsFocusability(boolean block) {
        ViewGroup parent = (ViewGroup)view.getParent();
        if (parent != null) {
            int childCount = parent.getChildCount();
            for(int i = 0; i < childCount; ++i) {
                View child = parent.getChildAt(i);
                // The view itself is skipped so that it stays focusable and visible to
                // accessibility while everything beside it is blocked.
                if (!Intrinsics.areEqual(child, view)) {
                    Intrinsics.checkNotNullExpressionValue(child, "child");
                    child.setImportantForAccessibility(block ? View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
                    child.setFocusable(!block);
                    if (child instanceof ViewGroup) {
                        ((ViewGroup) child).setDescendantFocusability(block ? ViewGroup.FOCUS_BLOCK_DESCENDANTS : ViewGroup.FOCUS_AFTER_DESCENDANTS);
                    }
                }
            }
        }
    }

    /**
     * Runs only once the observer is added to a Lifecycle. ON_STOP reverses what ON_START set.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        updateSiblingViewsFocusability(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        updateSiblingViewsFocusability(false);
    }
}
