/*
 * An application-error UI event that adds nothing to UIEventMessage; its two constructors only
 * forward to it.
 */
package com.calbeza.component.uiEvents;

import com.calbeza.component.uiEvents.UiEventData;

public class UIEventMessage_ApplicationError<T> extends UIEventMessage {
    public UIEventMessage_ApplicationError() {
        super();
    }

    public UIEventMessage_ApplicationError(UiEventData descriptor) {
        super(descriptor);
    }
}
