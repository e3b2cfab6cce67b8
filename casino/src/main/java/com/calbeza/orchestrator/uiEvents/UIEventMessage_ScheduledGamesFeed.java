package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;

import kotlin.jvm.internal.Intrinsics;

@EventMessage(isTransient = true)
public final class UIEventMessage_ScheduledGamesFeed extends UIEventMessage<Object> {

    /**
     * The message type must not be null. The data object is passed on without any check.
     */
    public UIEventMessage_ScheduledGamesFeed(UIEventMessageType messageType, Object obj) {
        super(checkMessageType(messageType), obj);
    }

    public UIEventMessage_ScheduledGamesFeed() {
        super();
    }

    // Null check that has to run before the super constructor call
    private static UIEventMessageType checkMessageType(UIEventMessageType messageType) {
        if (messageType == null) {
            Intrinsics.checkNotNullParameter(null, "messageType");
            // Throws NullPointerException, so construction never completes with a null type.
            throw null;
        }
        return messageType;
    }

}
