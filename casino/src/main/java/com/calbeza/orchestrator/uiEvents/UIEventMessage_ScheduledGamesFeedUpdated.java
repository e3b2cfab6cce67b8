package com.calbeza.orchestrator.uiEvents;

import shared.core.events.annotations.EventOptions;

import g.i.b.f_2;

@EventOptions(isGeneric = true)
public final class UIEventMessage_ScheduledGamesFeedUpdated extends UIEventMessage<Object> {

    /**
     * Carries no payload, because this constructor always passes a null data object. Only the type
     * is checked.
     */
    public UIEventMessage_ScheduledGamesFeedUpdated(UIEventMessageType messageType) {
        super(checkMessageType(messageType), null);
    }

    public UIEventMessage_ScheduledGamesFeedUpdated() {
        super();
    }

    // Null check that has to run before the super constructor call
    private static UIEventMessageType checkMessageType(UIEventMessageType messageType) {
        if (messageType == null) {
            f_2.f("messageType");
            // Throws NullPointerException, so no instance is built with a null type.
            throw null;
        }
        return messageType;
    }

}
