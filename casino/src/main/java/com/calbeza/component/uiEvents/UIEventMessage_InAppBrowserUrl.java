/*
 * An event message of type IN_APP_BROWSER_URL whose data is a Bundle holding the link.
 */
package com.calbeza.component.uiEvents;

import android.os.Bundle;

public class UIEventMessage_InAppBrowserUrl extends UIEventMessage {

    private static final String LINK_URL = "LINK_URL";

    public UIEventMessage_InAppBrowserUrl() {}

    public UIEventMessage_InAppBrowserUrl(String url) {
        super(UIEventMessageType.IN_APP_BROWSER_URL, createBundleWithUrl(url), true);
    }

    /**
     * Puts the URL under the LINK_URL key in a new Bundle.
     */
    private static Bundle createBundleWithUrl(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(LINK_URL, url);
        return bundle;
    }
}
