/*
 * Event message that SessionHeaderFragment queues and treats as a refresh request when its type is
 * SESSION_HEADER_UPDATED; the typed constructor only forwards the event type to UIEventMessage.
 */
package com.calbeza.component.components.session_header;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_SessionHeaderUpdated extends UIEventMessage {

    @SuppressWarnings("unused")
    public UIEventMessage_SessionHeaderUpdated() {
        // Required empty public constructor
    }

    public UIEventMessage_SessionHeaderUpdated(final UIEventMessageType eventType) {
        super(eventType);
    }

}
