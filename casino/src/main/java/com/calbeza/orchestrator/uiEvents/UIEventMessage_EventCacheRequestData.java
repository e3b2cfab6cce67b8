/*
 * Event message whose data object is a string naming an event type, or null.
 */
package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;

@EventMessage(isGeneric = true)
public class UIEventMessage_EventCacheRequestData extends UIEventMessage {
    public UIEventMessage_EventCacheRequestData(){}

    public UIEventMessage_EventCacheRequestData(String cacheRequestData) {
        super(UIEventMessageType.EVENT_CACHE_REQUEST_DATA, cacheRequestData);
    }

    public boolean isForEventType(UIEventMessageType eventType) {
        // Null data matches any type; otherwise the string must equal eventType.toString()
        // exactly, so "X" matches only a type that prints as "X".
        return (getDataObject() == null) || (eventType.toString().contentEquals(((String) getDataObject()).toString()));
    }
}
