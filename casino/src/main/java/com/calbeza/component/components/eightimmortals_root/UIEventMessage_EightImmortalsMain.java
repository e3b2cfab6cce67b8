package com.calbeza.component.components.eightimmortals_root;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

import g.i.b.e_2;
import g.i.b.f_2;

public final class UIEventMessage_EightImmortalsMain extends UIEventMessage<Object> {
    public UIEventMessage_EightImmortalsMain(UIEventMessageType messageType, String message) {
        super(messageType, message);
        // The check follows super, so a null messageType has already reached the base constructor.
        if (messageType == null) {
            f_2.f("messageType");
            throw null;
        }
    }

    public UIEventMessage_EightImmortalsMain() {

    }

    // Bit 2 of mask drops the message argument.
    public UIEventMessage_EightImmortalsMain(UIEventMessageType messageType, String message, int mask, e_2 marker) {
        // messageType is never masked and still has to be non-null.
        this(messageType, (mask & 2) != 0 ? null : message);
    }
}
