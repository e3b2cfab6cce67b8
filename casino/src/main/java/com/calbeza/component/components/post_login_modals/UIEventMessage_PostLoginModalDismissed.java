/*
 * An event raised when the post-login modal is closed. Its Bundle carries one flag telling whether
 * the user is being sent on to the members area.
 */
package com.calbeza.component.components.post_login_modals;

import android.os.Bundle;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_PostLoginModalDismissed extends UIEventMessage {

    public UIEventMessage_PostLoginModalDismissed() {}

    public UIEventMessage_PostLoginModalDismissed(Bundle data) {
        super(UIEventMessageType.POSTLOGIN_MODAL_DISMISSED, data, true);
    }

    /**
     * Stores the flag under IS_REDIRECTING_TO_MEMBERS and builds the event with the
     * POSTLOGIN_MODAL_DISMISSED type.
     */
    public static UIEventMessage_PostLoginModalDismissed instantiate(boolean isRedirectingToMembers) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_REDIRECTING_TO_MEMBERS", isRedirectingToMembers);
        return new UIEventMessage_PostLoginModalDismissed(bundle);
    }

    public boolean getIsRedirectingToMembers() {
        // Bundle.getBoolean returns false when the key is absent.
        return ((Bundle) getDataObject()).getBoolean("IS_REDIRECTING_TO_MEMBERS");
    }
}
