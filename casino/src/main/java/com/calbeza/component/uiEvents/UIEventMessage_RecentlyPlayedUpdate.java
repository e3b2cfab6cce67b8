package com.calbeza.component.uiEvents;

import com.calbeza.component.uiEvents.UiEventData;

/**
 * This {@link UIEventMessage_RecentlyPlayedUpdate} should be used to postMessage
 * changes to the Recently played Updates that need to be sent to UI components.
 */
@SuppressWarnings("unused")
public class UIEventMessage_RecentlyPlayedUpdate extends UIEventMessage{

    public UIEventMessage_RecentlyPlayedUpdate(){}

    public UIEventMessage_RecentlyPlayedUpdate(UiEventData msgData) {super(msgData);}

    /**
     * Throws ClassCastException if the data object is not an Integer; null data gives null.
     */
    public Integer getGameId() {
        return (Integer) getDataObject();
    }
}
