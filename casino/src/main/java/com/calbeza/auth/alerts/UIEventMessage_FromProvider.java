/*
 * Event message built from an event type alone, passing a null payload to the base class.
 */
package com.calbeza.auth.alerts;

import com.calbeza.auth.uiEvents.UIEventMessage;
import com.calbeza.auth.uiEvents.UIEventMessageType;

public class UIEventMessage_FromProvider extends UIEventMessage {
    public UIEventMessage_FromProvider() {
    }

    public UIEventMessage_FromProvider(UIEventMessageType type) {
        super(type, null);
    }
}
