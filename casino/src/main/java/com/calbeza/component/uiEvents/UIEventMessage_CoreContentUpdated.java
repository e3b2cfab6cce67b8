package com.calbeza.component.uiEvents;

import lib.app.core.events.UiEventMessageSource;

public class UIEventMessage_CoreContentUpdated extends UIEventMessage {
    /**
     * The parcel wrapper uses this empty constructor when it rebuilds the message.
     */
    public UIEventMessage_CoreContentUpdated() {
    }

    public UIEventMessage_CoreContentUpdated(UiEventMessageSource source) {
        super(source);
    }
}
