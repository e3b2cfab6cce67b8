/*
 * Wraps a PregameDialogOfferUiUpdate in a UI event of type PREGAME_DIALOG_PROVIDER_UPDATED,
 * handing the update object itself, not a Bundle, to the base class.
 */
package com.calbeza.component.components.pregame_dialog_offer;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_PregameDialogOfferProviderUpdated<T> extends UIEventMessage<PregameDialogOfferUiUpdate> {

    public UIEventMessage_PregameDialogOfferProviderUpdated() {
    }

    public UIEventMessage_PregameDialogOfferProviderUpdated(PregameDialogOfferUiUpdate pregameDialogOfferUiUpdate) {
        super(UIEventMessageType.PREGAME_DIALOG_PROVIDER_UPDATED, pregameDialogOfferUiUpdate);
    }
}
