/*
 * Builds a Google Pay status event whose Bundle payload holds a status message and a credit-card
 * flag. The event is sent through both dispatch calls inside the constructor, so creating one also
 * publishes it.
 */
package com.calbeza.component.components.googlepay;

import android.os.Bundle;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_GooglePay<T> extends UIEventMessage<Bundle> {

    public static final String CREDITCARD_KEY = "CREDITCARD_KEY";
    public static final String STATUS_KEY = "STATUS_KEY";

    public UIEventMessage_GooglePay() {
    }

    public UIEventMessage_GooglePay(UIEventMessageType eventType, String message) {
        this(eventType, message, false);
    }

    public UIEventMessage_GooglePay(UIEventMessageType eventType, String message, boolean allowsCreditCards) {
        super(eventType, new Bundle(), true, false);
        this.dataObject.putString(STATUS_KEY, message);
        this.dataObject.putBoolean(CREDITCARD_KEY, allowsCreditCards);
        this.dispatch();
        this.dispatchGeneric();
    }

    /**
     * Bundle.getBoolean yields false when the key is absent.
     */
    public boolean getCreditCardsAllowed() {
        return this.getDataObject().getBoolean(CREDITCARD_KEY);
    }

    /**
     * Null when no status string was stored under the key.
     */
    public String getMessage() {
        return this.getDataObject().getString(STATUS_KEY);
    }
}
