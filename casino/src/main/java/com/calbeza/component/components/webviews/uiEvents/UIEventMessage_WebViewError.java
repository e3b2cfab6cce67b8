/*
 * Web-view error UI event; its typed constructor hands the base class a null second argument and
 * false.
 */
package com.calbeza.component.components.webviews.uiEvents;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_WebViewError extends UIEventMessage {

    /**
     * No-arg form used by the parcel wrapper, which then fills the fields itself.
     */
    public UIEventMessage_WebViewError() {}

    public UIEventMessage_WebViewError(UIEventMessageType uiEventMessageType) {
        super(uiEventMessageType, null, false);
    }
}
