/*
 * Transient, generic message that carries splash-screen updates in an optional Bundle. The static
 * getBundle helper encodes a message type as a single Bundle entry. Every instance reports the
 * same fixed cache tag, whatever its event type.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

import app.common.core.annotations.EventMessage;
import shared.core.ui.generic.GenericEventEncapsulator;

@EventMessage(isGeneric = true, isTransient = true)
public class UIEventMessage_SplashScreenUpdate extends UIEventMessage<Bundle> {
    /**
     * Fully qualified class name, usable as a log or lookup tag.
     */
    public static final String TAG = UIEventMessage_SplashScreenUpdate.class.getName();

    public UIEventMessage_SplashScreenUpdate() {
        super();
    }

    public UIEventMessage_SplashScreenUpdate(UIEventMessageType eventType) {
        super(eventType, null);
    }

    public UIEventMessage_SplashScreenUpdate(UIEventMessageType uiEventMessageType, boolean dispatch) {
        super(uiEventMessageType, null, dispatch);
    }

    public UIEventMessage_SplashScreenUpdate(UIEventMessageType eventType, Bundle dataObject) {
        super(eventType, dataObject);
    }

    public UIEventMessage_SplashScreenUpdate(GenericEventEncapsulator eventInfo) {
        super(eventInfo);
    }

    public static Bundle getBundle(UIEventMessageType uiEventMessageType) {
        Bundle bundle = new Bundle();
        // Keys the entry by the type's toString and stores its int getValue; e.g. a type whose
        // toString is "A" and value 2 yields the single entry "A" → 2.
        bundle.putInt(uiEventMessageType.toString(), uiEventMessageType.getValue());
        return bundle;
    }


    public Bundle getArguments() {
        return getDataObject();
    }

    @Override
    public String getUIEventCacheTag() {
        // Returns one constant regardless of this message's eventType, so all splash updates share
        // a single cache slot.
        return UIEventMessageType.SPLASH_SCREEN_ON_LOCATION_ALLOWED.toString();
    }

}
