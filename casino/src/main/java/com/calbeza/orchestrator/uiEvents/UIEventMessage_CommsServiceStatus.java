/*
 * Raw-typed message whose constructors either leave it unset or set only an event type with a null
 * payload.
 */
package com.calbeza.orchestrator.uiEvents;

public class UIEventMessage_CommsServiceStatus extends UIEventMessage {
    public UIEventMessage_CommsServiceStatus() {
    }

    public UIEventMessage_CommsServiceStatus(final UIEventMessageType eventType) {
        super(eventType, null);
    }
}
