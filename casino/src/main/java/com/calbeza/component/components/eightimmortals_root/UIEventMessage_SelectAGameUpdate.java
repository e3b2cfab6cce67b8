/*
 * Payload-free event message built from a message type alone; the Object cast on null only steers
 * which super constructor overload is chosen.
 */
package com.calbeza.component.components.eightimmortals_root;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public final class UIEventMessage_SelectAGameUpdate extends UIEventMessage<Object> {

    public UIEventMessage_SelectAGameUpdate() {
        super();
    }

    public UIEventMessage_SelectAGameUpdate(UIEventMessageType messageType) {
        super(messageType, (Object) null, true);
    }
}
