package com.calbeza.component.fragments;

/** Told that the screen is ready and its queue holds UI events to apply. */
public interface UiReadyCallback {
    void uiReadyToBeUpdated();
}
