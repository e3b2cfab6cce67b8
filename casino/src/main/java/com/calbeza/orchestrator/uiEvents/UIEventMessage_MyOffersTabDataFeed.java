/*
 * Event message typed to a MyOffersTabData payload. Its two constructors only delegate to
 * UIEventMessage, and the no-argument one leaves the fields empty for unparcelling.
 */
package com.calbeza.orchestrator.uiEvents;

import com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabData;

public class UIEventMessage_MyOffersTabDataFeed<T> extends UIEventMessage<MyOffersTabData> {

    public UIEventMessage_MyOffersTabDataFeed() {
        super();
    }

    public UIEventMessage_MyOffersTabDataFeed(UIEventMessageType eventType, MyOffersTabData objectData) {
        super(eventType, objectData);
    }
}
