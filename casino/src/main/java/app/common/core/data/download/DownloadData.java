package app.common.core.data.download;

import android.os.Bundle;

/** A download request or status, kept as the Bundle it travels in between the modules. */
public class DownloadData {
    private final Bundle bundle;

    /** A download asked for by a web page: its address, type, file name and the page's cookies. */
    public DownloadData(String url, String mimeType, String fileName, String cookies) {
        this(new Bundle());
        bundle.putString("URL", url);
        bundle.putString("MIME_TYPE", mimeType);
        bundle.putString("FILE_NAME", fileName);
        bundle.putString("COOKIES", cookies);
    }

    public DownloadData(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
