/*
 * Bonus dialog UI event message that carries no data object of its own.
 */
package com.calbeza.component.components.bonus_dialog;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public final class UIEventMessage_BonusDialog extends UIEventMessage<Object> {
    public UIEventMessage_BonusDialog(UIEventMessageType uIEventMessageType) {
        super(uIEventMessageType, (Object) null, true);
    }

    /**
     * Left empty for the parcel reader, which fills fields directly.
     */
    public UIEventMessage_BonusDialog() {
    }
}
