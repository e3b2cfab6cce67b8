package com.calbeza.component.uiEvents;

import lib.app.core.events.UiEventMessageSource;

public class UIEventMessage_ChangeLog extends UIEventMessage {
    /**
     * The parcel wrapper needs this no-argument constructor to build an empty instance before it
     * reads fields.
     */
    public UIEventMessage_ChangeLog(){}

    public UIEventMessage_ChangeLog(UiEventMessageSource source) {
        super(source);
    }
}
