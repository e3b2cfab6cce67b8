/*
 * Event message with no behaviour of its own: the empty constructor and the one taking event data
 * both defer to UIEventMessage.
 */
package com.calbeza.component.components.topics;

import com.calbeza.component.uiEvents.UIEventMessage;

import com.calbeza.component.uiEvents.UiEventData;

public class UIEventMessage_TopicsGamesUpdated extends UIEventMessage {
    
    public UIEventMessage_TopicsGamesUpdated() {

    }

    public UIEventMessage_TopicsGamesUpdated(UiEventData genericEventEncapsulator) {
        super(genericEventEncapsulator);
    }
}
