/*
 * Members-menu event message that can carry a clicked link. The URL constructor stores the link in
 * a Bundle under the LINK_URL key, and getUrl reads it back from the message's data object.
 */
package com.calbeza.component.components.members_menu;

import android.os.Bundle;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

import shared.util.os.bundle.BundleUtils;

public class UIEventMessage_MembersMenuLinkClicked extends UIEventMessage
{
    private static final String LINK_URL                 = "LINK_URL";

    public UIEventMessage_MembersMenuLinkClicked()
    {
        super();
    }

    public UIEventMessage_MembersMenuLinkClicked(UIEventMessageType eventType)
    {
        super(eventType, null, false);
    }

    public UIEventMessage_MembersMenuLinkClicked(UIEventMessageType eventType, String url)
    {
        super(eventType, createBundleWithUrl(url), false);
    }

    private static Bundle createBundleWithUrl(String url)
    {
        return BundleUtils.bundleOf(LINK_URL, url);
    }

    /**
     * Only meaningful on messages built with a URL, whose data object is the Bundle from
     * createBundleWithUrl.
     */
    public String getUrl()
    {
        Bundle b = (Bundle) this.getDataObject();
        return b.getString(LINK_URL);
    }
}
