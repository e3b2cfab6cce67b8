package com.calbeza.orchestrator.activities;

import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_FailedToLoad;

import app.shared.core.ui.failtoload.FailToLoadBase;

/**
 * The full-screen fail-to-load of the start (no connection, features or core content not loaded):
 * "Retry" closes it and asks for the start again (CONNECTIVITY_FAIL_RETRY with the failure's data).
 */
public class FailToLoadScreen extends FailToLoadBase {
    public static final String TAG = FailToLoadScreen.class.getCanonicalName();

    @Override
    protected void onRetry() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
        new UIEventMessage_FailedToLoad<>(UIEventMessageType.CONNECTIVITY_FAIL_RETRY, getArguments());
    }
}
