/*
 * Event message announcing an updated server time; getServerTimeDictionary reads the
 * ServerTimeDictionary out of dataObject, which is expected to be a Bundle built by
 * ServerTimeDictionary.asBundle.
 */
package com.calbeza.component.components.server_time;

import android.os.Bundle;

import com.calbeza.component.uiEvents.UIEventMessage;

import com.calbeza.component.uiEvents.UiEventData;

public class UIEventMessage_ServerTimeUpdated extends UIEventMessage {

    @SuppressWarnings("unused")
    public UIEventMessage_ServerTimeUpdated() {
    }

    public UIEventMessage_ServerTimeUpdated(final UiEventData eventType) {
        super(eventType);
    }

    public ServerTimeDictionary getServerTimeDictionary() {
        // A dataObject of any other type throws ClassCastException; a Bundle lacking the
        // dictionary key gives null.
        return ServerTimeDictionary.fromBundle((Bundle) dataObject);
    }
}
