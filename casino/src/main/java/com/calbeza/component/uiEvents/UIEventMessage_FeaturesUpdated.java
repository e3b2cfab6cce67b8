package com.calbeza.component.uiEvents;

import lib.app.core.events.UiEventMessageSource;

public class UIEventMessage_FeaturesUpdated<T> extends UIEventMessage<T> {

    /**
     * Needed by the parcel wrapper, which sets the fields after construction.
     */
    public UIEventMessage_FeaturesUpdated(){}

    public UIEventMessage_FeaturesUpdated(UiEventMessageSource source) {
        super(source);
    }
}
