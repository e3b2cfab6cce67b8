/*
 * Event message whose typed constructor takes a Bundle payload and passes it to UIEventMessage
 * with the flag true; getErrorBundle returns the payload only when it is a Bundle.
 */
package com.calbeza.component.components.failed_to_load;

import android.os.Bundle;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

import com.calbeza.component.uiEvents.UiEventData;

public final class UIEventMessage_FailedToLoad extends UIEventMessage<Object> {

    public UIEventMessage_FailedToLoad() {
        super();
    }

    public UIEventMessage_FailedToLoad(UiEventData genericEventEncapsulator) {
        super(genericEventEncapsulator);
    }

    public UIEventMessage_FailedToLoad(UIEventMessageType failedToLoadEvent, Bundle dataObject) {
        super(failedToLoadEvent, dataObject, true);
    }

    public final Bundle getErrorBundle() {

        // A null data object or any non-Bundle payload, such as a String, gives null rather than a
        // ClassCastException.
        return (Bundle) (this.dataObject instanceof Bundle
            ? this.dataObject
            : null);
    }
}
