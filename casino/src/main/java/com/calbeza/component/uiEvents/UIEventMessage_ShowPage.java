/*
 * Builds a show-page event whose data object comes from UiEventArguments, using either UiEventData
 * or an event type plus arguments, and dispatches it as soon as it is constructed.
 */
package com.calbeza.component.uiEvents;

import com.calbeza.component.uiEvents.UiEventData;
import com.calbeza.component.uiEvents.UiEventArguments;

public class UIEventMessage_ShowPage extends UIEventMessage {
    public UIEventMessage_ShowPage() {}

    public UIEventMessage_ShowPage(UiEventData uiEventMessageSource) {
        super(uiEventMessageSource.getUIEventType(), null, false, false);
        this.dataObject = UiEventArguments.getShowPageArguments(uiEventMessageSource);
        // dataObject is set before dispatch so that the dispatched message carries the page
        // arguments.
        dispatch();
    }

    public UIEventMessage_ShowPage(UIEventMessageType eventType, Object... args) {
        super(eventType, null, false, false);
        this.dataObject = UiEventArguments.getShowPageArguments(eventType, args);
        dispatch();
    }
}
