/*
 * Generic, payload-free timer event message that opts out of saved instance state by overriding
 * isAllowedToBeStoredInOnSavedInstanceState to return a false constant.
 */
package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;

@EventMessage(isGeneric = true)
public class UIEventMessage_OneSecTimerFired extends UIEventMessage {
    private static final boolean ALLOW_TO_BE_STORED_IN_ON_SAVED_INSTANCE_STATE = false;
    public UIEventMessage_OneSecTimerFired() {
        super();
    }

    /**
     * The data is always null for this message.
     */
    public UIEventMessage_OneSecTimerFired(UIEventMessageType eventType) {
        super(eventType, null);
    }

    @Override
    public boolean isAllowedToBeStoredInOnSavedInstanceState() {
        return ALLOW_TO_BE_STORED_IN_ON_SAVED_INSTANCE_STATE;
    }
}
