/*
 * Event message that overrides the base class's saved-instance-state check so that it always
 * returns false.
 */
package com.calbeza.component.uiEvents;

import com.calbeza.component.uiEvents.UiEventData;

@SuppressWarnings({"WeakerAccess", "unused"})
public class UIEventMessage_OneSecTimerFired extends UIEventMessage {
    private static final boolean ALLOW_TO_BE_STORED_IN_ON_SAVED_INSTANCE_STATE = false;

    public UIEventMessage_OneSecTimerFired() {

    }

    public UIEventMessage_OneSecTimerFired(UiEventData msgData) {
        super(msgData);
    }

    // Returns the constant false, so this message reports that it is not allowed in
    // onSaveInstanceState storage.
    @Override
    public boolean isAllowedToBeStoredInOnSavedInstanceState() {
        return ALLOW_TO_BE_STORED_IN_ON_SAVED_INSTANCE_STATE;
    }
}
