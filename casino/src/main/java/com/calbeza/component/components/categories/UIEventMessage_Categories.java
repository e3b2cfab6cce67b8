/*
 * Stores an optional selected category position in a Bundle and dispatches the message as soon as
 * it is constructed. getSelectedPosition reads that position back.
 */
package com.calbeza.component.components.categories;

import android.os.Bundle;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_Categories extends UIEventMessage
{
    public static final String SELECTED_POSITION_KEY = "SELECTED_POSITION_KEY";

    public UIEventMessage_Categories() {}

    public UIEventMessage_Categories(UIEventMessageType eventType, Object data)
    {
        super(eventType, new Bundle(), true, false);

        Bundle dataObj = (Bundle)getDataObject();

        if (data != null)
        {
            // data must be an Integer, or the cast throws ClassCastException.
            dataObj.putInt(SELECTED_POSITION_KEY, (int)data);
        }

        dispatch();
        dispatchGeneric();
    }

    public int getSelectedPosition() {
        // Bundle.getInt gives 0 when no position was stored, for example when data was null.
        return ((Bundle) getDataObject()).getInt(SELECTED_POSITION_KEY);
    }
}
