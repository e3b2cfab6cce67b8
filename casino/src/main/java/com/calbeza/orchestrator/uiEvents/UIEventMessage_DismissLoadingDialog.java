/*
 * Event message with no payload: the typed constructor passes null as its data object.
 */
package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;

@EventMessage(isGeneric = true)
public class UIEventMessage_DismissLoadingDialog extends UIEventMessage {
    public UIEventMessage_DismissLoadingDialog(){}

    public UIEventMessage_DismissLoadingDialog(UIEventMessageType eventType) {
        super(eventType, null);
    }
}
