/*
 * Auth event that holds only a message type; its constructor passes null as the data object.
 */
package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;

@EventMessage(isGeneric = true)
public class UIEventMessage_Auth extends UIEventMessage {

    public UIEventMessage_Auth() {
    }

    public UIEventMessage_Auth(UIEventMessageType messageType) {
        super(messageType, null);
    }

}
