/*
 * Web-view fragment UI event, built either from a type alone or from UiEventData, with a no-arg
 * form for parcel restoration.
 */
package com.calbeza.component.components.webviews.uiEvents;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

import com.calbeza.component.uiEvents.UiEventData;

public class UIEventMessage_WebViewFragment extends UIEventMessage {

    public UIEventMessage_WebViewFragment() {}

    public UIEventMessage_WebViewFragment(UIEventMessageType uiEventMessageType) {
        // The third base argument is true here, where the web-view error message passes false.
        super(uiEventMessageType, null, true);
    }

    /**
     * Builds the message from UiEventData instead of from a type alone.
     */
    public UIEventMessage_WebViewFragment(UiEventData uiEventMessageData) {
        super(uiEventMessageData);
    }
}
