package app.common.core.data.download;

import android.os.Bundle;

/** A download request or status, kept as the Bundle it travels in between the modules. */
public class DownloadData {
    private final Bundle bundle;

    private static final String URL = "URL", MIME_TYPE = "MIME_TYPE", FILE_NAME = "FILE_NAME", COOKIES = "COOKIES";

    public DownloadData(Bundle bundle) {
        this.bundle = bundle;
    }

    /** A request to download the URL; the file name may be null (the server's is used), cookies go with the request. */
    public DownloadData(String url, String mimeType, String fileName, String cookies) {
        this(new Bundle());
        bundle.putString(URL, url);
        bundle.putString(MIME_TYPE, mimeType);
        bundle.putString(FILE_NAME, fileName);
        bundle.putString(COOKIES, cookies);
    }

    public String getUrl() {
        return bundle.getString(URL);
    }

    public String getMimeType() {
        return bundle.getString(MIME_TYPE);
    }

    public String getFileName() {
        return bundle.getString(FILE_NAME);
    }

    public String getCookies() {
        return bundle.getString(COOKIES);
    }

    public Bundle getBundle() {
        return bundle;
    }
}
