/*
 * Event message carrying a payload of type T and an event type, both passed straight to
 * UIEventMessage.
 */
package com.calbeza.orchestrator.uiEvents;

public class UIEventMessage_Mars<T> extends UIEventMessage<T> {

    public UIEventMessage_Mars() {
    }

    public UIEventMessage_Mars(UIEventMessageType eventType, T dataObject) {
        super(eventType, dataObject);
    }
}
