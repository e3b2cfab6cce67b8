/*
 * Holds a download event whose payload is stored as a Bundle rather than as DownloadData. The
 * converting constructor stores message.getBundle(), and getDownloadData wraps the stored Bundle
 * again.
 */
package com.calbeza.component.components.download_provider;

import android.os.Bundle;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

import com.calbeza.component.uiEvents.UiEventData;
import app.common.core.data.download.DownloadData;

public class UIEventMessage_Download<T> extends UIEventMessage<Bundle> {

    public UIEventMessage_Download() {}

    public UIEventMessage_Download(UIEventMessageType messageType, DownloadData message) {
        // A null DownloadData stores a null payload instead of failing on getBundle().
        super(messageType , message != null ? message.getBundle() : null);
    }

    public UIEventMessage_Download(UiEventData source) {
        super(source);
    }

    public DownloadData getDownloadData(){
        // Each call builds a new DownloadData around the stored Bundle, so two calls return
        // distinct objects.
        return new DownloadData(this.getDataObject());
    }

}
