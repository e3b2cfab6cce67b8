/*
 * Location-update message type that adds no fields or behavior of its own. Each constructor
 * forwards its arguments unchanged to UIEventMessage, and the no-argument one lets the parcel
 * wrapper create an empty message and fill in its fields.
 */
package com.calbeza.component.components.splash_screen.uiEvents;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

import com.calbeza.component.uiEvents.UiEventData;

public class UIEventMessage_LocationUpdate extends UIEventMessage {

    public UIEventMessage_LocationUpdate() {

    }

    public UIEventMessage_LocationUpdate(UiEventData data) {
        super(data);
    }

    public UIEventMessage_LocationUpdate(UIEventMessageType type, Object dataObject) {
        super(type, dataObject);
    }
}
