/*
 * An authentication UI event with no fields of its own; the event-type constructor passes null as
 * the superclass's second argument.
 */
package com.calbeza.component.uiEvents;

import com.calbeza.component.uiEvents.UiEventData;

public class UIEventMessage_Auth extends UIEventMessage {
    public UIEventMessage_Auth() {
        super();
    }

    public UIEventMessage_Auth(UIEventMessageType eventType) {
        super(eventType, null);
    }

    public UIEventMessage_Auth(UiEventData descriptor) {
        super(descriptor);
    }
}
