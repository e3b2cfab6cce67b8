/*
 * Message of type HOME_PAGE_UPDATE whose data object is a HomePageUpdate command. The parcel
 * wrapper builds it through the empty constructor, and the getter returns the data object
 * unchanged.
 */
package com.calbeza.component.components.home_page;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public final class UIEventMessage_HomePageUpdate<T> extends UIEventMessage<HomePageUpdate> {
    public UIEventMessage_HomePageUpdate(HomePageUpdate command) {
        super(UIEventMessageType.HOME_PAGE_UPDATE, command);
    }

    public UIEventMessage_HomePageUpdate() {
    }

    public final HomePageUpdate getHomePageUpdateCommand() {
        return getDataObject();
    }
}
