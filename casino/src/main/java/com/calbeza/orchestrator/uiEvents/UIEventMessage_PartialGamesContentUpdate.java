/*
 * Defines a generic-flagged message whose payload constructor fixes the event type to
 * PARTIAL_GAMES_UPDATED, while the no-argument constructor serves Parcel rebuilding.
 */
package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;

@EventMessage(isGeneric = true)
public class UIEventMessage_PartialGamesContentUpdate<T> extends UIEventMessage<T> {

    public UIEventMessage_PartialGamesContentUpdate() {
        //Parcelable
    }

    public UIEventMessage_PartialGamesContentUpdate(T dataObject) {
        super(UIEventMessageType.PARTIAL_GAMES_UPDATED, dataObject);
    }
}
