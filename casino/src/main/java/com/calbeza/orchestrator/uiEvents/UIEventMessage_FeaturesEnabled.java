/*
 * Persistent event message holding a FeaturesEnabled object and exposing its version.
 */
package com.calbeza.orchestrator.uiEvents;

import com.calbeza.orchestrator.feeds.FeaturesEnabled;

import app.common.core.annotations.EventMessage;

@EventMessage(isPersistent = true)
public class UIEventMessage_FeaturesEnabled<T> extends UIEventMessage<T> {
    public static final String TAG = UIEventMessage_FeaturesEnabled.class.getName();

    public UIEventMessage_FeaturesEnabled() {}

    public UIEventMessage_FeaturesEnabled(UIEventMessageType eventType, T data) {
        super(eventType, data);
    }

    public Integer getVersion() {
        // Defaults to -1 so a message without data still gives a version; any non-null data must
        // be a FeaturesEnabled or the cast throws.
        Integer version = -1;
        FeaturesEnabled featuresEnabled = (FeaturesEnabled) getDataObject();
        if (featuresEnabled != null) {
            version = featuresEnabled.getVersion();
        }

        return version;
    }
}
