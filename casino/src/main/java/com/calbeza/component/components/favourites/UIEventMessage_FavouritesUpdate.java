/*
 * Favourites update message built from a caller-chosen event type; the parcel wrapper creates it
 * through the empty constructor.
 */
package com.calbeza.component.components.favourites;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_FavouritesUpdate extends UIEventMessage {
    public UIEventMessage_FavouritesUpdate() {}

    public UIEventMessage_FavouritesUpdate(UIEventMessageType type) {
        super(type);
    }
}
