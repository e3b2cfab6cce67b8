/*
 * An event message with no payload that is built from an event type alone. Its no-argument
 * constructor lets the Parcel wrapper create an instance and fill it afterwards.
 */
package com.calbeza.component.components.eightimmortals_root;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

import kotlin.jvm.internal.Intrinsics;

public final class UIEventMessage_AgeVerificationUpdate extends UIEventMessage<Object> {
    public UIEventMessage_AgeVerificationUpdate(UIEventMessageType messageType) {
        // The payload is always null and the third base argument is always true. A null
        // messageType throws just after the base constructor returns.
        super(messageType, null, true);
        if (messageType == null) {
            Intrinsics.checkNotNullParameter(null, "messageType");
            throw null;
        }
    }

    public UIEventMessage_AgeVerificationUpdate() {

    }
}
