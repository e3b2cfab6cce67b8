package app.core.common.screen;

import android.os.Bundle;

/** Arguments of a screen that loads a URL: the URL travels in its Bundle under URL_TO_LOAD. */
public class ScreenData {
    public static final String URL_TO_LOAD = "URL_TO_LOAD";

    public static Bundle setUrlToLoad(Bundle bundle, String url) {
        bundle.putString(URL_TO_LOAD, url);
        return bundle;
    }

    public static String getUrlToLoad(Bundle bundle) {
        return bundle == null ? null : bundle.getString(URL_TO_LOAD);
    }
}
