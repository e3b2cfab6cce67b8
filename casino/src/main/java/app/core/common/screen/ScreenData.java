package app.core.common.screen;

import android.os.Bundle;

/** Arguments of a screen that loads a URL: the URL travels in its Bundle under URL_TO_LOAD. */
public class ScreenData {
    public static final String URL_TO_LOAD = "URL_TO_LOAD";
    public static final String IS_DEEPLINK = "IS_DEEPLINK";

    public static Bundle setUrlToLoad(Bundle bundle, String url) {
        bundle.putString(URL_TO_LOAD, url);
        return bundle;
    }

    /** The screen was opened by a deep link, so its URL loads even when already shown. */
    public static boolean isDeeplink(Bundle bundle) {
        return bundle != null && bundle.getBoolean(IS_DEEPLINK);
    }

    public static String getUrlToLoad(Bundle bundle) {
        return bundle == null ? null : bundle.getString(URL_TO_LOAD);
    }
}
