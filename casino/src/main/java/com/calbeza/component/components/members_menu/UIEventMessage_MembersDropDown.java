/*
 * Event message for the members dropdown; most constructors pass an event type and optional bundle
 * to UIEventMessage with true as the third argument, while one copies from a UiEventData.
 * createWithBundledResultReceiver packs a ResultReceiver and a result bundle under two keys, and
 * the two getters read them back from the message's data object.
 */
package com.calbeza.component.components.members_menu;

import android.os.Bundle;
import android.os.ResultReceiver;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

import com.calbeza.component.uiEvents.UiEventData;

public class UIEventMessage_MembersDropDown extends UIEventMessage {

    public UIEventMessage_MembersDropDown(UIEventMessageType eventType, Bundle messageBundle) {
        super(eventType, messageBundle, true);
    }

    public UIEventMessage_MembersDropDown(UIEventMessageType eventType) {
        super(eventType, null, true);
    }

    public UIEventMessage_MembersDropDown() {
        super();
    }

    public UIEventMessage_MembersDropDown(UiEventData messageSource) {
        super(messageSource);
    }

    public static void createWithBundledResultReceiver(UIEventMessageType eventType, ResultReceiver resultReceiver, Bundle bundle) {
        Bundle messageBundle = new Bundle();
        messageBundle.putParcelable("RESULT_RECEIVER", resultReceiver);
        messageBundle.putBundle("RESULT_DATA", bundle);

        new UIEventMessage_MembersDropDown(eventType, messageBundle);
    }

    public Bundle getResultData() {
        // The cast needs the data object to be a Bundle or null; a null object or missing key
        // returns null rather than an empty bundle.
        Bundle data = (Bundle) this.getDataObject();

        if (data != null && data.containsKey("RESULT_DATA"))
            return data.getBundle("RESULT_DATA");

        return null;
    }

    public ResultReceiver getResultReceiver() {
        Bundle data = (Bundle) this.getDataObject();

        // Uses the same key createWithBundledResultReceiver writes, so both sides must change
        // together.
        if (data != null && data.containsKey("RESULT_RECEIVER"))
            return data.getParcelable("RESULT_RECEIVER");

        return null;
    }

}
