package app.common.core.util.pages;

import android.os.Bundle;

import com.calbeza.component.uiEvents.UiEventArguments;

/** Reads a show-page event's arguments. */
public final class PageBundleUtils {

    private PageBundleUtils() {
    }

    /** The page URL the show-page arguments carry, or null. */
    public static String getUrl(Bundle arguments) {
        return arguments == null ? null : arguments.getString(UiEventArguments.URL_KEY);
    }
}
