/*
 * Event message type for asking for the server time; its typed constructor passes the event type,
 * null and true to the UIEventMessage base constructor.
 */
package com.calbeza.component.components.server_time;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_ServerTimeRequest extends UIEventMessage {

    @SuppressWarnings("unused")
    public UIEventMessage_ServerTimeRequest() {
        // Required empty public constructor
    }

    public UIEventMessage_ServerTimeRequest(final UIEventMessageType eventType) {
        super(eventType, null, true);
    }
}
