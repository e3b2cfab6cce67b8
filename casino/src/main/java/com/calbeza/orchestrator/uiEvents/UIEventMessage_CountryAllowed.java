/*
 * Message whose accessors read domain and permission fields from a CountryAllowed payload.
 */
package com.calbeza.orchestrator.uiEvents;

import com.calbeza.orchestrator.feeds.CountryAllowed;

public class UIEventMessage_CountryAllowed<T> extends UIEventMessage<T> {
    public static final String TAG = UIEventMessage_CountryAllowed.class.getName();

    public UIEventMessage_CountryAllowed() {
    }

    public UIEventMessage_CountryAllowed(final UIEventMessageType eventType, final T dataObject) {
        super(eventType, dataObject);
    }

    public String getPerformantDomain() {
        // Casts without checking: a null payload throws NullPointerException, and a payload of
        // another type throws ClassCastException.
        return ((CountryAllowed) getDataObject()).getPerformantDomain();
    }

    public boolean isCountryAllowed() {
        return ((CountryAllowed) getDataObject()).isCountryAllowed();
    }
}
