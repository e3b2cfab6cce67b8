/*
 * Wraps UI event data whose payload is expected to be a Bundle and exposes one string from it,
 * read under a fixed key, returning null when there is no bundle or the key is absent.
 */
package com.calbeza.component.uiEvents;

import android.os.Bundle;

import com.calbeza.component.uiEvents.StringParameterProvider;
import com.calbeza.component.uiEvents.UiEventData;

public class UIEventMessage_EventCacheRequestData extends UIEventMessage implements StringParameterProvider {
    public UIEventMessage_EventCacheRequestData(){}

    /**
     * Key under which getStringParameter looks up the value in the data Bundle.
     */
    public static final String STRING_PARAM = "STRING_PARAM";

    public UIEventMessage_EventCacheRequestData(UiEventData source) {
        super(source);
    }

    @Override
    public String getStringParameter() {
        String param = null;
        // A non-null data object that is not a Bundle makes this cast throw ClassCastException.
        Bundle paramsBundle = (Bundle)getDataObject();
        // Both a null bundle and a missing key leave param as null.
        if (paramsBundle != null && paramsBundle.containsKey(STRING_PARAM)){
            param = paramsBundle.getString(STRING_PARAM);
        }
        return param;
    }
}
