/*
 * Event message subclass with no fields of its own; constructors forward to UIEventMessage.
 */
package com.calbeza.component.uiEvents;

import com.calbeza.component.uiEvents.UiEventData;

public class UIEventMessage_CommsStatusUpdated extends UIEventMessage {
    public UIEventMessage_CommsStatusUpdated(){}

    public UIEventMessage_CommsStatusUpdated(UiEventData source) {
        super(source);
    }
}
