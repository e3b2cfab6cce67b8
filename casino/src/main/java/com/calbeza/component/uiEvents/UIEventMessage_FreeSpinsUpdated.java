/*
 * Final event message carrying an Object payload; the type-only constructor passes just the
 * message type.
 */
package com.calbeza.component.uiEvents;

public final class UIEventMessage_FreeSpinsUpdated extends UIEventMessage<Object> {
    public UIEventMessage_FreeSpinsUpdated(UIEventMessageType messageType){
        super(messageType);
    }

    public UIEventMessage_FreeSpinsUpdated() {
    }
}
