/*
 * Carries a download's Bundle as its data object and rebuilds a DownloadData from it on demand.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

import app.common.core.annotations.EventMessage;
import app.common.core.data.download.DownloadData;

@EventMessage(isGeneric = true)
public class UIEventMessage_Download<T> extends UIEventMessage<Bundle> {

    public UIEventMessage_Download() {}

    public UIEventMessage_Download(UIEventMessageType eventType, DownloadData downloadData) {

        super(eventType, downloadData.getBundle(), true);
    }

    public Bundle getDataObjectAsBundle() {
        return (Bundle) getDataObject();
    }

    public DownloadData getDownloadData () {
        // Builds a new DownloadData on each call; the cast throws if the data object is not a
        // Bundle.
        return new DownloadData((Bundle) getDataObject());
    }
}
