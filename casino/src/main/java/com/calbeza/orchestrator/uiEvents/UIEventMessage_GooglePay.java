/*
 * Google Pay status event whose payload is a Bundle holding one status string under STATUS_KEY,
 * which getMessage reads back.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

import com.calbeza.orchestrator.AppDep;

import shared.core.ui.generic.GenericEventEncapsulator;

public class UIEventMessage_GooglePay<T> extends UIEventMessage<Bundle>
{
    public UIEventMessage_GooglePay()
    {
        super();
    }

    public UIEventMessage_GooglePay(UIEventMessageType type, String message)
    {
        super(type,new Bundle(), false);

        // The status is stored before the post below, so any handler the bus calls straight away
        // already finds it.
        dataObject.putString("STATUS_KEY", message);
        // The message posts itself to the event bus as soon as it is created
        AppDep.getDep().getEventBus().post(this);
    }

    public UIEventMessage_GooglePay(GenericEventEncapsulator incomingEvent)
    {
        super(incomingEvent);
    }

    /**
     * Returns null when the Bundle has no STATUS_KEY entry.
     */
    public String getMessage()
    {
        return getDataObject().getString("STATUS_KEY");
    }
}
