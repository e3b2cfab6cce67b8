package com.calbeza.component.uiEvents;

import android.os.Bundle;

/**
 * The arguments Bundle of a show-page event. The page URL travels under URL_KEY, the key the
 * orchestrator's show-offers-page event writes.
 */
public final class UiEventArguments {

    public static final String URL_KEY = "URL_KEY";

    private UiEventArguments() {
    }

    /** The Bundle that came with an event from another module (empty when it had none). */
    public static Bundle getShowPageArguments(UiEventData source) {
        Object data = source.getDataObject();
        return data instanceof Bundle ? (Bundle) data : new Bundle();
    }

    /** A Bundle with the page URL, the first argument when it is a String. */
    public static Bundle getShowPageArguments(UIEventMessageType eventType, Object... args) {
        Bundle bundle = new Bundle();
        if (args != null && args.length > 0 && args[0] instanceof String) {
            bundle.putString(URL_KEY, (String) args[0]);
        }
        return bundle;
    }
}
