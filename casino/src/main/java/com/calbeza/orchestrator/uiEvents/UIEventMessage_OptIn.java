/*
 * Generic event message with an arbitrary payload type. TAG spells out the class's full name as a
 * literal, so it must be updated by hand if the class is renamed or moved.
 */
package com.calbeza.orchestrator.uiEvents;

public class UIEventMessage_OptIn<T> extends UIEventMessage<T> {

    public static final String TAG = "com.calbeza.orchestrator.uiEvents.UIEventMessage_OptIn";

    public UIEventMessage_OptIn() {
        super();
    }

    public UIEventMessage_OptIn(UIEventMessageType eventType, T objectData) {
        super(eventType, objectData);
    }

}
