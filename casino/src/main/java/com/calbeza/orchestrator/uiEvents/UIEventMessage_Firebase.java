/*
 * Event message whose data object is a screen name string, passed in with the event type and read
 * back by getScreenName.
 */
package com.calbeza.orchestrator.uiEvents;

public final class UIEventMessage_Firebase extends UIEventMessage<Object> {

    public UIEventMessage_Firebase(UIEventMessageType messageType, String screenName) {
        super(messageType, screenName);
    }

    public UIEventMessage_Firebase() {
    }

    public final String getScreenName() {
        // Throws ClassCastException if the data object is not a String.
        return (String) super.getDataObject();
    }
}
