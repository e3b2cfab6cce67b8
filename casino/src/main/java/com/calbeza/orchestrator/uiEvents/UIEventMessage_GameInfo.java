/*
 * Event message that carries a Bundle payload under an event type chosen by the caller.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

public class UIEventMessage_GameInfo extends UIEventMessage {

    public UIEventMessage_GameInfo() {
        super();
    }

    public UIEventMessage_GameInfo(UIEventMessageType eventType, Bundle dataObject) {
        super(eventType, dataObject);
    }
}
