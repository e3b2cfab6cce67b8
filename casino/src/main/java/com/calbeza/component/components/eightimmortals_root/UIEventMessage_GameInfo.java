/*
 * Payload-free event message: the typed constructor passes null data and true to UIEventMessage,
 * and the parcel wrapper builds instances through the no-argument constructor.
 */
package com.calbeza.component.components.eightimmortals_root;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public final class UIEventMessage_GameInfo extends UIEventMessage<Object> {

    public UIEventMessage_GameInfo() {
        super();
    }

    public UIEventMessage_GameInfo(UIEventMessageType messageType)  {
        super(messageType, null, true);
    }
}
