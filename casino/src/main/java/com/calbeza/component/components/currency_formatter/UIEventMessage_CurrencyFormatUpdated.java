/*
 * UI event type for a currency format update; all of its state and behaviour come from
 * UIEventMessage.
 */
package com.calbeza.component.components.currency_formatter;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_CurrencyFormatUpdated extends UIEventMessage {

    /**
     * The Parcelable wrapper calls this constructor and then fills in the fields itself.
     */
    public UIEventMessage_CurrencyFormatUpdated() { super(); }

    public UIEventMessage_CurrencyFormatUpdated(UIEventMessageType eventType) {

        super(eventType);

    }

}
