/*
 * Wraps event data and, through StringParameterProvider, exposes a URL-friendly name kept in its
 * Bundle payload.
 */
package com.calbeza.component.components.categories;

import android.os.Bundle;

import com.calbeza.component.uiEvents.UIEventMessage;

import com.calbeza.component.uiEvents.UiEventData;
import com.calbeza.component.uiEvents.StringParameterProvider;

public class UIEventMessage_CategoryGamesUpdated extends UIEventMessage implements StringParameterProvider
{
    public static final String BUNDLE_URL_FRIENDLY_NAME_KEY = "BUNDLE_URL_FRIENDLY_NAME_KEY";

    public UIEventMessage_CategoryGamesUpdated() {}

    public UIEventMessage_CategoryGamesUpdated(UiEventData data)
    {
        super(data);
    }

    @Override
    public String getStringParameter()
    {
        // The data object must be a Bundle, or the cast throws. If the key is missing, getString
        // returns null.
        Bundle dataObj = (Bundle)getDataObject();
        return dataObj.getString(BUNDLE_URL_FRIENDLY_NAME_KEY);
    }
}
