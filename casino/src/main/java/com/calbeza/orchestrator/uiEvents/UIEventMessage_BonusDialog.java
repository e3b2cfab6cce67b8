/*
 * Bonus-dialog event built either from a GenericEventEncapsulator or from a message type alone; in
 * the second case its data object is null.
 */
package com.calbeza.orchestrator.uiEvents;

import shared.core.ui.generic.GenericEventEncapsulator;

public final class UIEventMessage_BonusDialog extends UIEventMessage<Object> {

    public UIEventMessage_BonusDialog() {}

    public UIEventMessage_BonusDialog(GenericEventEncapsulator genericEventEncapsulator) {
        super(genericEventEncapsulator);
    }

    public UIEventMessage_BonusDialog(UIEventMessageType messageType) {
        super(messageType, null);
    }
}
