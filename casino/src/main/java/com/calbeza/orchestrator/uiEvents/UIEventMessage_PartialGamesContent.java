/*
 * Describes a generic message whose annotation marks it persistent and generic, and whose
 * getVersion reads the version from a PartialGames payload.
 */
package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;
import com.calbeza.orchestrator.feeds.PartialGames;

@EventMessage(isPersistent = true, isGeneric = true)
public class UIEventMessage_PartialGamesContent<T> extends UIEventMessage<T>{

    public static final String TAG = UIEventMessage_PartialGamesContent.class.getName();

    public UIEventMessage_PartialGamesContent() {
        //Parcelable
    }

    public UIEventMessage_PartialGamesContent(UIEventMessageType eventType, T dataObject) {
        super(eventType, dataObject);
    }

    /**
     * Gives -1 when no data object is set. A payload that is not PartialGames throws
     * ClassCastException.
     */
    public Integer getVersion(){
        PartialGames data = (PartialGames) getDataObject();
        // A null payload keeps this -1; otherwise the payload's own version replaces it, whatever
        // that value is.
        Integer version = -1;
        if(data != null){
            version = data.getVersion();
        }

        return version;
    }
}
