package com.calbeza.component.components.splash_screen.uiEvents;

import android.os.Bundle;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

import com.calbeza.component.uiEvents.UiEventData;

public class UIEventMessage_SplashScreenUpdate extends UIEventMessage {

    public UIEventMessage_SplashScreenUpdate() {

    }

    /**
     * Every typed overload passes true as the third argument to super. Only the last one also sets
     * whether the message is posted (false: built for the local queue only).
     */
    public UIEventMessage_SplashScreenUpdate(UIEventMessageType type) {
        super(type, null, true);
    }

    public UIEventMessage_SplashScreenUpdate(UIEventMessageType type, Bundle args) {
        super(type, args, true);
    }

    public UIEventMessage_SplashScreenUpdate(UiEventData data) {
        super(data);
    }

    public UIEventMessage_SplashScreenUpdate(UIEventMessageType type, boolean dispatchEvent) {
        super(type, null, true, dispatchEvent);
    }

    /**
     * All instances share one cache tag taken from SPLASH_SCREEN_ON_LOCATION_ALLOWED, whatever
     * their own event type.
     */
    @Override
    public String getUIEventCacheTag() {
        return UIEventMessageType.SPLASH_SCREEN_ON_LOCATION_ALLOWED.toString();
    }
}
