package com.calbeza.component.components.eightimmortals_root;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

import g.i.b.f_2;

public final class UIEventMessage_EightImmortalsGameInfo extends UIEventMessage<Object> {
    public UIEventMessage_EightImmortalsGameInfo(UIEventMessageType messageType) {
        super(messageType, null, true);
        // The check follows super, so the base constructor has already received messageType when
        // it is null.
        if (messageType == null) {
            f_2.f("messageType");
            throw null;
        }
    }

    public UIEventMessage_EightImmortalsGameInfo() {

    }
}
