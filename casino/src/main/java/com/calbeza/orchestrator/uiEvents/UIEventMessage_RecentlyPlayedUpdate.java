package com.calbeza.orchestrator.uiEvents;

import shared.base.common.annotations.GenericEvent;

/**
 * Marked generic. Its only typed constructor leaves the payload null.
 */
@GenericEvent(isGeneric = true)
public final class UIEventMessage_RecentlyPlayedUpdate extends UIEventMessage<Object> {

    public UIEventMessage_RecentlyPlayedUpdate(UIEventMessageType messageType) {
        super(messageType, null);
    }

    // for parcel
    public UIEventMessage_RecentlyPlayedUpdate() {}
}
