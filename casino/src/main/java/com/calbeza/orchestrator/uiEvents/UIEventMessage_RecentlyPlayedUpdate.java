/*
 * Event message whose typed constructor always passes a null payload; the empty constructor serves
 * the parcel wrapper.
 */
package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;

@EventMessage(isGeneric = true)
public final class UIEventMessage_RecentlyPlayedUpdate extends UIEventMessage<Object> {

    public UIEventMessage_RecentlyPlayedUpdate(UIEventMessageType messageType) {
        super(messageType, null);
    }

    // for parcel
    public UIEventMessage_RecentlyPlayedUpdate() {}
}
