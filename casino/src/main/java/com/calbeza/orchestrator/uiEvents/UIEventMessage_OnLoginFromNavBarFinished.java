/*
 * Generic-marked event message with a type parameter but no payload: the event-type constructor
 * passes null data to UIEventMessage.
 */
package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;

@EventMessage(isGeneric = true)
public class UIEventMessage_OnLoginFromNavBarFinished<T> extends UIEventMessage<T> {
    public UIEventMessage_OnLoginFromNavBarFinished() {
        super();
    }

    public UIEventMessage_OnLoginFromNavBarFinished(UIEventMessageType eventType) {
        super(eventType, null);
    }

}
