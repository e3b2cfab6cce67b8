/*
 * Message carrying a URL string as its data object. When converted to a Bundle it adds that URL
 * under URL_KEY.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

import app.common.core.annotations.EventMessage;

@EventMessage(isGeneric = true)
public class UIEventMessage_ShowOffersPage extends UIEventMessage {

    private static final String URL_KEY = "URL_KEY";

    public UIEventMessage_ShowOffersPage(){

    }

    public UIEventMessage_ShowOffersPage(UIEventMessageType eventType, Object dataObject) {
        super(eventType, dataObject);
    }

    @Override
    public Bundle getDataObjectAsBundle() {

        // The URL is added on top of whatever Bundle the superclass builds, and only when it is
        // non-null.
        Bundle dataObjectAsBundle = super.getDataObjectAsBundle();

        String url = getUrl();

        if(url != null){
            dataObjectAsBundle.putString(URL_KEY, url);
        }

        return dataObjectAsBundle;
    }

    public String getUrl() {
        // The data object must be a String or null; any other type makes this cast, and so
        // getDataObjectAsBundle, throw ClassCastException.
        return (String) getDataObject();
    }
}
