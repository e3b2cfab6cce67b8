/*
 * Marks a request to dismiss the loading dialog; LoadingDialog subscribes to this type. Its three
 * constructors pass an event type, event data or nothing straight to UIEventMessage.
 */
package com.calbeza.component.components.loading_dialog;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

import com.calbeza.component.uiEvents.UiEventData;

public class UIEventMessage_DismissLoadingDialog extends UIEventMessage {

    public UIEventMessage_DismissLoadingDialog(UIEventMessageType eventType) {
        super(eventType);
    }

    public UIEventMessage_DismissLoadingDialog(UiEventData eventSpec) { super(eventSpec); }

    public UIEventMessage_DismissLoadingDialog() {
        super();
    }

}
