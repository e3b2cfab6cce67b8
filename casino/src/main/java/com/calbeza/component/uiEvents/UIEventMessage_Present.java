/*
 * Final event message with an optional Bundle of extras; both typed constructors pass true as the
 * base's third argument.
 */
package com.calbeza.component.uiEvents;

import android.os.Bundle;

public final class UIEventMessage_Present extends UIEventMessage<Object> {

    public UIEventMessage_Present(UIEventMessageType messageType) {
        super(messageType, null, true);
    }

    public UIEventMessage_Present(UIEventMessageType messageType, Bundle extras) {
        super(messageType, extras, true);
    }

    public UIEventMessage_Present() {}
}
