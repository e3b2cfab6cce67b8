/*
 * Home-page content message whose constructor hands a UiEventData straight to the parent; the
 * parcel wrapper uses the empty constructor.
 */
package com.calbeza.component.components.featured_page;

import com.calbeza.component.uiEvents.UIEventMessage;

import com.calbeza.component.uiEvents.UiEventData;

public final class UIEventMessage_GamesHomePageContentUpdate extends UIEventMessage<Object> {
    public UIEventMessage_GamesHomePageContentUpdate(UiEventData genericEventEncapsulator) {
        super(genericEventEncapsulator);
    }

    public UIEventMessage_GamesHomePageContentUpdate() {}
}
