/*
 * An event message whose payload is an optional String. The mask constructor can clear that String
 * before delegating to the two-argument constructor. The no-argument constructor lets the Parcel
 * wrapper fill fields afterwards.
 */
package com.calbeza.component.components.eightimmortals_root;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UIEventMessage_EightImmortalsMain extends UIEventMessage<Object> {
    public UIEventMessage_EightImmortalsMain(UIEventMessageType messageType, String message) {
        // The String goes to the base constructor as the payload. A null messageType throws only
        // after this call has returned.
        super(messageType, message);
        if (messageType == null) {
            Intrinsics.checkNotNullParameter(null, "messageType");
            throw null;
        }
    }

    /**
     * Runs no messageType check, so an instance built here has whatever the base defaults give
     * until its fields are set.
     */
    public UIEventMessage_EightImmortalsMain() {

    }

    // Bit 2 of mask drops the message argument.
    public UIEventMessage_EightImmortalsMain(UIEventMessageType messageType, String message, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 passes null as the message, while mask 0 or 1 passes message through
        // unchanged; in every case messageType is passed as given.
        this(messageType, (mask & 2) != 0 ? null : message);
    }
}
