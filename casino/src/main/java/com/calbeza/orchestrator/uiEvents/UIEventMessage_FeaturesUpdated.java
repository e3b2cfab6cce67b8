/*
 * Event message that passes its event type and data object unchanged to UIEventMessage.
 */
package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;

@EventMessage(isGeneric = true)
public class UIEventMessage_FeaturesUpdated<T> extends UIEventMessage<T> {

    public UIEventMessage_FeaturesUpdated() {}

    public UIEventMessage_FeaturesUpdated(UIEventMessageType eventType, T dataObject) {
        super(eventType, dataObject);
    }
}
