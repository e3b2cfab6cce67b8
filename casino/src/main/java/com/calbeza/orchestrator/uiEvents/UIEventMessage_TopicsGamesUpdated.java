/*
 * Persistent, generic message announcing that topic games were updated. Its constructors supply no
 * data object.
 */
package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;

@EventMessage(isGeneric = true, isPersistent = true)

public class UIEventMessage_TopicsGamesUpdated extends UIEventMessage {


    public UIEventMessage_TopicsGamesUpdated() {
        super();
    }

    public UIEventMessage_TopicsGamesUpdated(UIEventMessageType eventType) {
        super(eventType, null);
    }


}
