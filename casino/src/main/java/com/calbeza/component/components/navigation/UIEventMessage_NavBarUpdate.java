/*
 * Nav-bar update event: the payload constructor tags it NAVBAR_UPDATE, and the empty one serves
 * rebuilding from a parcel.
 */
package com.calbeza.component.components.navigation;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_NavBarUpdate<T> extends UIEventMessage<T> {

    public UIEventMessage_NavBarUpdate() {
        super();
    }

    public UIEventMessage_NavBarUpdate(T t) {
        super(UIEventMessageType.NAVBAR_UPDATE, t);
    }
}
