/*
 * Message tagged isTransient whose constructors forward an event type and an optional payload,
 * with the one-argument form passing a null payload, to UIEventMessage.
 */
package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;

@EventMessage(isTransient = true)
public class UIEventMessage_ChildSupport<T> extends UIEventMessage<T> {
    public UIEventMessage_ChildSupport(){}
    public UIEventMessage_ChildSupport(UIEventMessageType eventType) {
        super(eventType, null);
    }

    public UIEventMessage_ChildSupport(final UIEventMessageType eventType, final T dataObject) {
        super(eventType, dataObject);
    }
}
