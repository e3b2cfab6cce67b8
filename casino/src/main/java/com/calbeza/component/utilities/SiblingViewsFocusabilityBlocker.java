package com.calbeza.component.utilities;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import org.jetbrains.annotations.NotNull;

import com.calbeza.component.utilities.FocusUtils;

/**
 * Blocks the siblings' focusability on start and gives it back on stop. It only acts once it is
 * registered with a Lifecycle.
 */
public final class SiblingViewsFocusabilityBlocker implements LifecycleObserver {

    @NotNull private final View view;

    public SiblingViewsFocusabilityBlocker(@NotNull final View view) {
        super();
        this.view = view;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        FocusUtils.setSiblingViewsFocusability(this.view, true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        FocusUtils.setSiblingViewsFocusability(this.view, false);
    }

}
