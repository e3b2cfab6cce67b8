/*
 * Message tagged isGeneric by its annotation, built either empty or with an event type and a null
 * payload.
 */
package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;

@EventMessage(isGeneric = true)
public class UIEventMessage_CommsStatusUpdated extends UIEventMessage {

    public UIEventMessage_CommsStatusUpdated() {
    }

    public UIEventMessage_CommsStatusUpdated(final UIEventMessageType eventType) {
        super(eventType, null);
    }
}
