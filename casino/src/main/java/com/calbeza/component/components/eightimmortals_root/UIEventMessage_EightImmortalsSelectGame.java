/*
 * Event message carrying an untyped data object from which getGameToken extracts a token string,
 * accepting either a Bundle that holds it under STRING_PARAM or a bare String.
 */
package com.calbeza.component.components.eightimmortals_root;

import android.os.Bundle;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

import com.calbeza.component.uiEvents.UiEventData;

public final class UIEventMessage_EightImmortalsSelectGame extends UIEventMessage<Object> {

    /**
     * Bundle key under which the token is stored.
     */
    private static final String STRING_PARAM = "STRING_PARAM";
    public static final Companion Companion = new Companion();

    public UIEventMessage_EightImmortalsSelectGame() {
        super();
    }

    public UIEventMessage_EightImmortalsSelectGame(UiEventData genericEventEncapsulator) {

        super(genericEventEncapsulator);
    }

    public UIEventMessage_EightImmortalsSelectGame(UIEventMessageType gameSelectedEvent, String data) {
        super(gameSelectedEvent, data);
    }

    public static final class Companion {
        private Companion() {
        }
    }

    // The token is carried either as a Bundle entry or directly as a String.
    public final String getGameToken() {
        Object dataObject = this.getDataObject();
        String gameTokenOrNull;
        if (dataObject instanceof Bundle) {
            // Example: a Bundle mapping STRING_PARAM to "abc" yields "abc"; a Bundle without that
            // key yields null.
            gameTokenOrNull = ((Bundle) dataObject).containsKey(STRING_PARAM)
                ? ((Bundle) dataObject).getString(STRING_PARAM) : null;
        } else if (dataObject instanceof String) {
            gameTokenOrNull = (String) dataObject;
        } else {
            // Every other payload, including a null data object, lands here because instanceof is
            // false for null.
            gameTokenOrNull = null;
        }

        return gameTokenOrNull;
    }
}
