package com.calbeza.component.components.featured_page;

import com.calbeza.component.uiEvents.UIEventMessage;

import com.calbeza.component.uiEvents.UiEventData;

public final class UIEventMessage_GamesHomePageContentUpdate extends UIEventMessage<Object> {
    public UIEventMessage_GamesHomePageContentUpdate(UiEventData genericEventEncapsulator) {
        super(genericEventEncapsulator);
        // Kept for the featured page, which may register after the content arrived.
        persistEvent();
    }

    /**
     * No-argument form for the parcel wrapper, which then sets every field.
     */
    public UIEventMessage_GamesHomePageContentUpdate() {}
}
