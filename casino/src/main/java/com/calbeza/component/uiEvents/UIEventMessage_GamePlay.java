package com.calbeza.component.uiEvents;

import app.core.events.data.UIEventMessageData;

/**
 * This {@link UIEventMessage_GamePlay} should be used to specify the GamePlay information.
 */
@SuppressWarnings("unused")
public class UIEventMessage_GamePlay extends UIEventMessage {

    /**
     * The no-argument constructor is what the parcel wrapper uses to rebuild this message.
     */
    public UIEventMessage_GamePlay() {}

    public UIEventMessage_GamePlay(UIEventMessageData msgData) {
        super(msgData);
    }
}
