/*
 * An event that stores a members URL in a Bundle under MEMBERS_URL and returns it through
 * getMembersURL; the no-argument constructor lets the parcel wrapper rebuild it.
 */
package com.calbeza.component.components.webviews.members;

import android.os.Bundle;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_MembersSessionExpired<T> extends UIEventMessage<Bundle> {

    public static final String MEMBERS_URL = "MEMBERS_URL";

    public UIEventMessage_MembersSessionExpired() {
        super();
    }

    /**
     * The caller picks the event type, and asBundle wraps the URL, null included, under
     * MEMBERS_URL.
     */
    public UIEventMessage_MembersSessionExpired(UIEventMessageType uiEventType, String membersUrl) {
        super(uiEventType, asBundle(membersUrl), true);
    }

    public String getMembersURL(){
        return getDataObject().getString(MEMBERS_URL);
    }

    private static Bundle asBundle(String membersUrl){
        Bundle bundle = new Bundle();
        bundle.putString(MEMBERS_URL, membersUrl);
        return bundle;
    }
}
