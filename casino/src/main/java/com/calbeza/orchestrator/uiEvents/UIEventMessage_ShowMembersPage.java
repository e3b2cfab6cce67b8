/*
 * Event message that opens a members page. Its data object is a MembersData screen type or null. A
 * generic source message with a custom-URL Bundle payload has that bundle turned into a screen
 * type before the superclass takes it.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

import com.calbeza.component.components.members_menu.MembersData;

import shared.core.ui.generic.GenericEventEncapsulator;

public class UIEventMessage_ShowMembersPage extends UIEventMessage
{
    private final static String LINK_URL = "LINK_URL";
    private final static String SHOULD_AUTH = "SHOULD_AUTH";



    public UIEventMessage_ShowMembersPage(){}

    public UIEventMessage_ShowMembersPage(MembersData.MembersScreenType screenType)
    {
        super(UIEventMessageType.MEMBERS_SHOW_CUSTOM_URL, screenType);
    }

    public UIEventMessage_ShowMembersPage(UIEventMessageType messageType)
    {
        super(messageType, null);
    }

    public UIEventMessage_ShowMembersPage(GenericEventEncapsulator sourceMessage){
        super(withScreenType(sourceMessage));
    }

    /**
     * A custom-URL page arrives from the component as a Bundle; the activity reads a screen type,
     * so the message is rebuilt with the screen type createMembersDataWithUrl makes of it.
     */
    private static GenericEventEncapsulator withScreenType(GenericEventEncapsulator msg) {
        // Messages of other types, or custom-URL messages whose data is not a Bundle, pass through
        // unchanged.
        if (msg.getUIEventType() != UIEventMessageType.MEMBERS_SHOW_CUSTOM_URL || !(msg.getDataObject() instanceof Bundle))
            return msg;
        return new GenericEventEncapsulator<Object>(msg.getUIEventType(), createMembersDataWithUrl(msg),
                msg.isPersistent(), msg.isTransient(), msg.getUniqueEventId());
    }

    public static MembersData.MembersScreenType createMembersDataWithUrl(GenericEventEncapsulator msg) {
        // Assumes the data object is a Bundle. A missing SHOULD_AUTH key gives false, which is
        // then passed to setShouldAuthenticate.
        String linkUrl =  ((Bundle)msg.getDataObject()).getString(LINK_URL);
        boolean shouldAuthenticate = ((Bundle)msg.getDataObject()).getBoolean(SHOULD_AUTH);
        MembersData.MembersScreenType membersData = MembersData.getScreenTypeWithCustomURL(linkUrl);
        membersData.setShouldAuthenticate(shouldAuthenticate);
        return membersData;
    }

}
