/*
 * Post-login modal message whose data object is an optional Bundle. Callers read it back through
 * getBundle.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

public class UIEventMessage_ShowPostLoginModal extends UIEventMessage<Bundle> {


    public UIEventMessage_ShowPostLoginModal() {
        super();
    }

    public UIEventMessage_ShowPostLoginModal(UIEventMessageType eventType) {
        // Passes null as the data object, so getBundle yields no extras for messages built this
        // way.
        super(eventType, null);
    }

    public UIEventMessage_ShowPostLoginModal(UIEventMessageType eventType, Bundle dataObject) {
        super(eventType, dataObject);
    }

    public static void asLoggedInDialogWithHiddenDepositButton() {
        // Builds a Bundle with HIDE_DEPOSIT_BUTTON set to true and constructs a
        // SHOW_LOGGEDIN_POSTMODAL message around it.
        Bundle bundle = new Bundle();
        bundle.putBoolean("HIDE_DEPOSIT_BUTTON", true);
        new UIEventMessage_ShowPostLoginModal(UIEventMessageType.SHOW_LOGGEDIN_POSTMODAL, bundle);
    }

    public Bundle getBundle() {
        return dataObject;
    }


}
