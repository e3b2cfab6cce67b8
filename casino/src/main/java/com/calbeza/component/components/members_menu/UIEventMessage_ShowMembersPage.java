/*
 * Event message that asks for a members page. The link constructors fix the type to
 * MEMBERS_SHOW_CUSTOM_URL and store the URL and an authentication flag in a Bundle.
 */
package com.calbeza.component.components.members_menu;

import android.os.Bundle;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

import com.calbeza.component.uiEvents.UiEventData;

public class UIEventMessage_ShowMembersPage extends UIEventMessage
{

    private static final String SHOULD_AUTH      = "SHOULD_AUTH";
    private static final String LINK_URL         = "LINK_URL";


    public UIEventMessage_ShowMembersPage()
    {
        super();
    }

    public UIEventMessage_ShowMembersPage(UIEventMessageType eventType)
    {
        super(eventType, null, true);
    }


    public UIEventMessage_ShowMembersPage(UiEventData source)
    {
        super(source);
    }

    /**
     * Delegates to createBundleWithUrl with mustAuthenticate false. For example, new
     * UIEventMessage_ShowMembersPage("x") carries LINK_URL "x" and SHOULD_AUTH false.
     */
    public UIEventMessage_ShowMembersPage(String link)
    {
        super(UIEventMessageType.MEMBERS_SHOW_CUSTOM_URL, createBundleWithUrl(link), true);
    }

    public UIEventMessage_ShowMembersPage(String link, boolean mustAuthenticate)
    {
        super(UIEventMessageType.MEMBERS_SHOW_CUSTOM_URL, createBundleWithUrl(link, mustAuthenticate), true);
    }


    private static Bundle createBundleWithUrl(String url)
    {
        return createBundleWithUrl(url, false);
    }

    /**
     * Always writes both keys, so a reader finds SHOULD_AUTH even when the one-argument path was
     * used.
     */
    private static Bundle createBundleWithUrl(String url, boolean mustAuthenticate)
    {
        Bundle b = new Bundle();
        b.putString(LINK_URL, url);
        b.putBoolean(SHOULD_AUTH, mustAuthenticate);
        return b;
    }

}
