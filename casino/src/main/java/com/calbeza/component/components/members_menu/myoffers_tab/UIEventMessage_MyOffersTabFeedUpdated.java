/*
 * A UIEventMessage subclass with two constructors. One passes a UiEventData to the superclass; the
 * other lets the parcel reader create an empty instance and then set its fields.
 */
package com.calbeza.component.components.members_menu.myoffers_tab;

import com.calbeza.component.uiEvents.UIEventMessage;

import com.calbeza.component.uiEvents.UiEventData;

/**
 * Carries a generic event (UiEventData) as the message payload.
 */
public class UIEventMessage_MyOffersTabFeedUpdated extends UIEventMessage {
    public UIEventMessage_MyOffersTabFeedUpdated(UiEventData feedUpdateEvent) {
        super(feedUpdateEvent);
    }

    public UIEventMessage_MyOffersTabFeedUpdated() {
    }
}
