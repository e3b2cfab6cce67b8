/*
 * Payload-free members-menu tabs event. The typed constructor sends a null data object and true as
 * the third base-class argument.
 */
package com.calbeza.component.components.members_menu;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_MembersMenuTabs extends UIEventMessage
{

    public UIEventMessage_MembersMenuTabs()
    {
        super();
    }

    public UIEventMessage_MembersMenuTabs(UIEventMessageType eventType)
    {
        super(eventType, null, true);
    }
}
