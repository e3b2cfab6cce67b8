/*
 * Event message subclass with no extra state; its constructors just call UIEventMessage.
 */
package com.calbeza.component.uiEvents;

import com.calbeza.component.uiEvents.UiEventData;

public class UIEventMessage_CoreContentUpdated extends UIEventMessage {
    public UIEventMessage_CoreContentUpdated() {
    }

    public UIEventMessage_CoreContentUpdated(UiEventData source) {
        super(source);
    }
}
