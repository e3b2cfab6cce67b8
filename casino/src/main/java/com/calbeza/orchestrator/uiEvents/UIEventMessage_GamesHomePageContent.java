/*
 * Persistent event message whose payload getVersion treats as a GamesHomePage, reading that page's
 * version.
 */
package com.calbeza.orchestrator.uiEvents;

import com.calbeza.orchestrator.feeds.GamesHomePage;

import app.common.core.annotations.EventMessage;

@EventMessage(isPersistent = true)
public class UIEventMessage_GamesHomePageContent<T> extends UIEventMessage<T> {
    public static final String TAG = UIEventMessage_GamesHomePageContent.class.getName();

    public UIEventMessage_GamesHomePageContent() {
        super();
    }

    public UIEventMessage_GamesHomePageContent(UIEventMessageType type, T data) {
        super(type, data);
    }

    public Integer getVersion() {
        // Defaults to -1 when there is no payload; a payload that is not a GamesHomePage throws
        // ClassCastException on the cast below.
        Integer version = -1;
        GamesHomePage value = (GamesHomePage) getDataObject();
        if (value != null) {
            version = value.getVersion();
        }
        return version;
    }
}
