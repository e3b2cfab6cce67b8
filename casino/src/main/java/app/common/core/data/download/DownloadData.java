package app.common.core.data.download;

import android.os.Bundle;

/** A download request or status, kept as the Bundle it travels in between the modules. */
public class DownloadData {
    private final Bundle bundle;

    public DownloadData(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
