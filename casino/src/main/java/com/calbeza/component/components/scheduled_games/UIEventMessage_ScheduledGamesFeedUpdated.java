/*
 * A UI event message with an Object payload; the no-argument constructor lets the parcel wrapper
 * create an empty message and then fill it.
 */
package com.calbeza.component.components.scheduled_games;

import com.calbeza.component.uiEvents.UIEventMessage;

import com.calbeza.component.uiEvents.UiEventData;

public final class UIEventMessage_ScheduledGamesFeedUpdated extends UIEventMessage<Object> {
    public UIEventMessage_ScheduledGamesFeedUpdated(UiEventData generic) {
        super(generic);
    }

    public UIEventMessage_ScheduledGamesFeedUpdated() {
    }

}
