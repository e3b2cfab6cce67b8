/*
 * Typed event message whose payload is a MyOffersTabAvailableCountData; both constructors just
 * forward to UIEventMessage.
 */
package com.calbeza.orchestrator.uiEvents;

import com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabAvailableCountData;

public class UIEventMessage_MyOffersTabAvailableCountFeed<T> extends UIEventMessage<MyOffersTabAvailableCountData> {

    /**
     * The Parcelable wrapper uses this constructor and fills the fields afterwards.
     */
    public UIEventMessage_MyOffersTabAvailableCountFeed() {
        super();
    }

    public UIEventMessage_MyOffersTabAvailableCountFeed(UIEventMessageType eventType, MyOffersTabAvailableCountData objectData) {
        super(eventType, objectData);
    }
}
