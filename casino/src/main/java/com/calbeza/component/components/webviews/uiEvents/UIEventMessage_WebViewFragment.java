package com.calbeza.component.components.webviews.uiEvents;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

import app.shared.component.events.UIEventMessageData;

public class UIEventMessage_WebViewFragment extends UIEventMessage {

    public UIEventMessage_WebViewFragment() {}

    public UIEventMessage_WebViewFragment(UIEventMessageType uiEventMessageType) {
        // Passes true as the third argument, where the error message passes false.
        super(uiEventMessageType, null, true);
    }

    /**
     * Builds the message from UIEventMessageData instead of from a type alone.
     */
    public UIEventMessage_WebViewFragment(UIEventMessageData uiEventMessageData) {
        super(uiEventMessageData);
    }
}
