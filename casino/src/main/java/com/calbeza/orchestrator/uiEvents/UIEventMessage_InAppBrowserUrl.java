/*
 * URL event for the in-app browser. The URL lives in a Bundle under LINK_URL and is read back with
 * getUrl. The GenericEventEncapsulator constructor hands the event to the base as-is.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

import shared.core.ui.generic.GenericEventEncapsulator;

public class UIEventMessage_InAppBrowserUrl extends UIEventMessage
{
    private static final String LINK_URL = "LINK_URL";

    public UIEventMessage_InAppBrowserUrl() {super();}

    public UIEventMessage_InAppBrowserUrl(Bundle b)
    {
        super(UIEventMessageType.IN_APP_BROWSER_URL,b);
    }

    public UIEventMessage_InAppBrowserUrl(String url)
    {
        super(UIEventMessageType.IN_APP_BROWSER_URL,createBundleWithUrl(url));
    }

    public UIEventMessage_InAppBrowserUrl(GenericEventEncapsulator url)
    {
        super(url);
    }

    public String getUrl()
    {
        // Assumes the payload is a Bundle; any other payload type fails this cast.
        Bundle bundle = (Bundle) this.getDataObject();

        return bundle.getString(LINK_URL);
    }

    /**
     * Copies only the LINK_URL entry into a fresh Bundle, so any other keys in the incoming Bundle
     * are dropped.
     */
    public static Bundle createBundleWithUrl(GenericEventEncapsulator incomingEvent)
    {
        Bundle bundle = (Bundle) incomingEvent.getDataObject();

        String url = bundle.getString(LINK_URL);

        return createBundleWithUrl(url);
    }

    private static Bundle createBundleWithUrl(String url)
    {
        Bundle bundle = new Bundle();
        bundle.putString(LINK_URL,url);
        return bundle;
    }
}
