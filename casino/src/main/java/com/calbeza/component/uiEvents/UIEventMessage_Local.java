/*
 * Generic event message whose typed constructors pass false for both trailing base flags, with or
 * without data.
 */
package com.calbeza.component.uiEvents;

public class UIEventMessage_Local <T> extends UIEventMessage<T> {

    public UIEventMessage_Local() {}

    public UIEventMessage_Local(UIEventMessageType messageType) {
        super(messageType, null, false, false);
    }

    public UIEventMessage_Local(UIEventMessageType messageType, T data) {
        super(messageType, data, false, false);
    }

}
