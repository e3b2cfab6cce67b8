/*
 * Event message carrying a MyOffersTabClaimActionData payload and marked generic by its
 * annotation; it adds no behaviour beyond forwarding to UIEventMessage.
 */
package com.calbeza.orchestrator.uiEvents;

import com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabClaimActionData;

import app.common.core.annotations.EventMessage;

/** Generic: the component's cancel dialog closes on it (as UIEventMessage_MyOffersTabFeedUpdated). */
@EventMessage(isGeneric = true)
public class UIEventMessage_MyOffersTabClaimActionResultFeed<T> extends UIEventMessage<MyOffersTabClaimActionData> {

    /**
     * The Parcelable wrapper calls this constructor before setting every field from the parcel.
     */
    public UIEventMessage_MyOffersTabClaimActionResultFeed() {
        super();
    }

    public UIEventMessage_MyOffersTabClaimActionResultFeed(UIEventMessageType eventType, MyOffersTabClaimActionData objectData) {
        super(eventType, objectData);
    }
}
