/*
 * Event message whose payload is typed as Bundle; the one-argument constructor tags it with
 * MAIN_SERVICE_MESSAGE.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

public class UIEventMessage_MainServiceMessage<T> extends UIEventMessage<Bundle> {

    public UIEventMessage_MainServiceMessage() {
    }

    public UIEventMessage_MainServiceMessage(Bundle dataObject) {
        super(UIEventMessageType.MAIN_SERVICE_MESSAGE,dataObject);
    }
}
