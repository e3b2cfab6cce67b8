/*
 * Generic event message with no added state; constructors forward to UIEventMessage.
 */
package com.calbeza.component.uiEvents;

import com.calbeza.component.uiEvents.UiEventData;

public class UIEventMessage_FeaturesUpdated<T> extends UIEventMessage<T> {

    public UIEventMessage_FeaturesUpdated(){}

    public UIEventMessage_FeaturesUpdated(UiEventData source) {
        super(source);
    }
}
