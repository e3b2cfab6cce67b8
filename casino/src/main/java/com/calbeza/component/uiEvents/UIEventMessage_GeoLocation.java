/*
 * A plain event message built either empty or from UiEventData handed to the base class.
 */
package com.calbeza.component.uiEvents;

import com.calbeza.component.uiEvents.UiEventData;

public class UIEventMessage_GeoLocation extends UIEventMessage {

    public UIEventMessage_GeoLocation() {

    }

    public UIEventMessage_GeoLocation(UiEventData msgData) {
        super(msgData);
    }
}
