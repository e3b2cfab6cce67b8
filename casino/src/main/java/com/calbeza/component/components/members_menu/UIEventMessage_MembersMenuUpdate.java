/*
 * Members-menu update event message whose optional data object is a Bundle. That Bundle may hold a
 * ResultReceiver under "RESULT_RECEIVER" and a nested Bundle under "RESULT_DATA". Each getter
 * checks that the data object exists and contains its key, and returns null otherwise.
 */
package com.calbeza.component.components.members_menu;

import android.os.Bundle;
import android.os.ResultReceiver;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_MembersMenuUpdate extends UIEventMessage
{
    public UIEventMessage_MembersMenuUpdate()
    {
        super();
    }

    public UIEventMessage_MembersMenuUpdate(UIEventMessageType eventType)
    {
        super(eventType, null, true);
    }

    public UIEventMessage_MembersMenuUpdate(UIEventMessageType eventType, Bundle data)
    {
        super(eventType, data, true);
    }

    public static void createWithBundledResultReceiver(UIEventMessageType eventType, ResultReceiver resultReceiver, Bundle data)
    {
        Bundle b = new Bundle();
        b.putParcelable("RESULT_RECEIVER", resultReceiver);
        b.putBundle("RESULT_DATA", data);
        new UIEventMessage_MembersMenuUpdate(eventType, b);
    }

    /**
     * Example: a message built with a null Bundle, or with one lacking RESULT_DATA, returns null
     * here instead of throwing.
     */
    public Bundle getResultData()
    {
        Bundle b = (Bundle) this.getDataObject();
        if (b != null && b.containsKey("RESULT_DATA"))
        {
            return b.getBundle("RESULT_DATA");
        }
        return null;
    }

    /**
     * Follows the same null rules as getResultData. The stored value is typed to ResultReceiver on
     * return.
     */
    public ResultReceiver getResultReceiver()
    {
        Bundle b = (Bundle) this.getDataObject();
        if (b != null && b.containsKey("RESULT_RECEIVER"))
        {
            return b.getParcelable("RESULT_RECEIVER");
        }
        return null;
    }
}
