/*
 * Event message subclass adding no state; both constructors simply defer to UIEventMessage.
 */
package com.calbeza.component.uiEvents;

import com.calbeza.component.uiEvents.UiEventData;

public class UIEventMessage_ChangeLog extends UIEventMessage {
    public UIEventMessage_ChangeLog(){}

    public UIEventMessage_ChangeLog(UiEventData source) {
        super(source);
    }
}
