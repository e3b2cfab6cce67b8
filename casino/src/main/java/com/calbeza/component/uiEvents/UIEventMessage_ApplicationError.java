package com.calbeza.component.uiEvents;

import core.app.ui.events.UIEventDescriptor;

public class UIEventMessage_ApplicationError<T> extends UIEventMessage {
    /**
     * The parcel wrapper rebuilds this through the no-argument constructor before filling its
     * fields.
     */
    public UIEventMessage_ApplicationError() {
        super();
    }

    public UIEventMessage_ApplicationError(UIEventDescriptor descriptor) {
        super(descriptor);
    }
}
