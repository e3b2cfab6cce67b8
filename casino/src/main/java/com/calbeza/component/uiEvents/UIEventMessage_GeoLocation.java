package com.calbeza.component.uiEvents;

import app.core.events.data.UIEventMessageData;

public class UIEventMessage_GeoLocation extends UIEventMessage {

    /**
     * Needed by the parcel wrapper, which creates an empty message and fills its fields.
     */
    public UIEventMessage_GeoLocation() {

    }

    public UIEventMessage_GeoLocation(UIEventMessageData msgData) {
        super(msgData);
    }
}
