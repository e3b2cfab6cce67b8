package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;

/** The unread-messages feed's result (payload Bundle), for the component's twin of this name. */
@EventMessage(isGeneric = true)
public class UIEventMessage_UnreadMessages<T> extends UIEventMessage<T> {

    public UIEventMessage_UnreadMessages() {
    }

    public UIEventMessage_UnreadMessages(T dataObject) {
        super(UIEventMessageType.UNREAD_MESSAGES_API, dataObject);
    }
}
