/*
 * A generic UI event that carries only its type and a null payload, with a null check on the type
 * and a no-arg constructor used for unparceling.
 */
package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;

import kotlin.jvm.internal.Intrinsics;

@EventMessage(isGeneric = true)
public final class UIEventMessage_ScheduledGamesFeedUpdated extends UIEventMessage<Object> {

    public UIEventMessage_ScheduledGamesFeedUpdated(UIEventMessageType messageType) {
        super(checkMessageType(messageType), null);
    }

    public UIEventMessage_ScheduledGamesFeedUpdated() {
        super();
    }

    // Null check that has to run before the super constructor call
    private static UIEventMessageType checkMessageType(UIEventMessageType messageType) {
        if (messageType == null) {
            Intrinsics.checkNotNullParameter(null, "messageType");
            throw null;
        }
        return messageType;
    }

}
