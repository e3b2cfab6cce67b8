/*
 * Generic event message that uses GAMES_HOME_PAGE_UPDATED as its type whenever it is built from
 * data; the no-arg constructor is the one the parcel wrapper uses.
 */
package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;

@EventMessage(isGeneric = true)
public class UIEventMessage_GamesHomePageContentUpdate<T> extends UIEventMessage<T> {

    public UIEventMessage_GamesHomePageContentUpdate() {
        super();
    }

    public UIEventMessage_GamesHomePageContentUpdate(T data) {
        super(UIEventMessageType.GAMES_HOME_PAGE_UPDATED, data);
    }
}
