/*
 * Event message whose data object is a name string and whose event type is
 * EIGHT_IMMORTALS_GAME_INFO_SHOW when built from that string.
 */
package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;

@EventMessage(isGeneric = true)
public final class UIEventMessage_EightImmortalsSelectGame extends UIEventMessage<Object> {

    public UIEventMessage_EightImmortalsSelectGame() {}

    public UIEventMessage_EightImmortalsSelectGame(String name) {
        super(UIEventMessageType.EIGHT_IMMORTALS_GAME_INFO_SHOW, name);
    }
}
