package com.calbeza.component.uiEvents;

import com.calbeza.component.uiEvents.UiEventData;

/**
 * This {@link UIEventMessage_GamePlay} should be used to specify the GamePlay information.
 */
@SuppressWarnings("unused")
public class UIEventMessage_GamePlay extends UIEventMessage {

    /**
     * The no-argument constructor is what the parcel wrapper uses to rebuild this message.
     */
    public UIEventMessage_GamePlay() {}

    public UIEventMessage_GamePlay(UiEventData msgData) {
        super(msgData);
    }
}
