/*
 * Event message with three entry points: an empty constructor for the parcel wrapper to fill, one
 * taking an event type, and one copying from UiEventData.
 */
package com.calbeza.component.uiEvents;

import com.calbeza.component.uiEvents.UiEventData;

public class UIEventMessage_SelectBottomNavItem extends UIEventMessage {
    public UIEventMessage_SelectBottomNavItem() {}

    public UIEventMessage_SelectBottomNavItem(UIEventMessageType eventType) {
        super(eventType, null, true);
    }

    public UIEventMessage_SelectBottomNavItem(UiEventData uiEventMessageSource) {
        super(uiEventMessageSource);
    }
}
