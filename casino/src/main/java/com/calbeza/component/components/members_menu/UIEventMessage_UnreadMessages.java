/*
 * Unread-messages UI event with no payload of its own, made from an event type alone or copied
 * from a UiEventData source.
 */
package com.calbeza.component.components.members_menu;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

import com.calbeza.component.uiEvents.UiEventData;

public class UIEventMessage_UnreadMessages extends UIEventMessage
{
    /**
     * The parcel wrapper instantiates through this constructor, then overwrites all fields.
     */
    public UIEventMessage_UnreadMessages()
    {
        super();
    }

    public UIEventMessage_UnreadMessages(UIEventMessageType eventType)
    {
        // Passes null as the data bundle, so this form carries only its event type.
        super(eventType, null, true);
    }

    public UIEventMessage_UnreadMessages(UiEventData source)
    {
        super(source);
    }

}
