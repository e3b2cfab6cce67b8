package com.calbeza.component.uiEvents;

import lib.app.core.events.UiEventMessageSource;

public class UIEventMessage_CommsStatusUpdated extends UIEventMessage {
    /**
     * The parcel wrapper requires this, since it builds an empty instance before reading.
     */
    public UIEventMessage_CommsStatusUpdated(){}

    public UIEventMessage_CommsStatusUpdated(UiEventMessageSource source) {
        super(source);
    }
}
