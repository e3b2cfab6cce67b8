/*
 * Untyped UI event message. The no-argument constructor lets the parcel wrapper create an empty
 * instance before filling its fields.
 */
package com.calbeza.component.components.gameinfo;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public final class UIEventMessage_GameInfo extends UIEventMessage<Object> {

    public UIEventMessage_GameInfo(UIEventMessageType messageType) {
        super(messageType, null, true);
    }

    public UIEventMessage_GameInfo() {
    }

}
