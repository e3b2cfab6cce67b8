/*
 * Favourites UI-update message whose typed constructor tags the payload with FAVOURITES_UI_UPDATE;
 * parcel restoration uses the empty constructor and then sets fields directly.
 */
package com.calbeza.component.components.favourites;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_FavouritesUiUpdate<T> extends UIEventMessage<T> {
    public UIEventMessage_FavouritesUiUpdate() {
        super();
    }

    public UIEventMessage_FavouritesUiUpdate(T data) {
        super(UIEventMessageType.FAVOURITES_UI_UPDATE, data);
    }
}
