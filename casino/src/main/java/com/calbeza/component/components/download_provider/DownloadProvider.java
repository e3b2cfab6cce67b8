/*
 * Passes the web views' download start requests from the app's event bus to Android's
 * DownloadManager, then builds a started message for the same download. onDownload handles only
 * DOWNLOAD_START_DOWNLOAD messages that carry data. It reads the URL, MIME type, cookies and file
 * name from DownloadData, enqueues the request, and copies the request's Bundle with the new id
 * added under DOWNLOAD_ID.
 */
package com.calbeza.component.components.download_provider;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.calbeza.component.uiEvents.UIEventMessageType;

import org.greenrobot.eventbus.Subscribe;

import app.common.core.data.download.DownloadData;

/**
 * Hands the web views' download requests (DOWNLOAD_START_DOWNLOAD) to the system's download
 * manager, with the page's cookies, and tells DOWNLOAD_ON_DOWNLOAD_STARTED with the download's id.
 */
public class DownloadProvider {
    /**
     * Key under which the id that DownloadManager returns is added to the started message's
     * Bundle.
     */
    public static final String DOWNLOAD_ID = "DOWNLOAD_ID";

    private final Context context;

    public DownloadProvider(Context context) {
        this.context = context;
    }

    @Subscribe
    public void onDownload(UIEventMessage_Download<?> message) {
        // Download messages of other types on the bus are ignored here, and so is a start message
        // that carries no data.
        if (message.getUIEventType() != UIEventMessageType.DOWNLOAD_START_DOWNLOAD || message.getDataObject() == null) return;
        DownloadData download = message.getDownloadData();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(download.getUrl()))
                .setMimeType(download.getMimeType())
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Without cookies the request has no Cookie header, and without a file name it keeps the
        // download manager's own title.
        if (download.getCookies() != null) request.addRequestHeader("Cookie", download.getCookies());
        if (download.getFileName() != null) request.setTitle(download.getFileName());
        long id = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        // The copy keeps every key of the start request's Bundle, so listeners to the started
        // message can match it to their request by those keys and read the id beside them.
        Bundle started = new Bundle(download.getBundle());
        started.putLong(DOWNLOAD_ID, id);
        new UIEventMessage_Download<>(UIEventMessageType.DOWNLOAD_ON_DOWNLOAD_STARTED, new DownloadData(started));
    }
}
