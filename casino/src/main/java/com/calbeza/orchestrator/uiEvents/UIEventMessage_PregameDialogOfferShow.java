/*
 * Event message created from a GenericEventEncapsulator; the empty constructor lets its parcel
 * wrapper build a blank instance.
 */
package com.calbeza.orchestrator.uiEvents;

import shared.core.ui.generic.GenericEventEncapsulator;

public class UIEventMessage_PregameDialogOfferShow extends UIEventMessage {
    public UIEventMessage_PregameDialogOfferShow() {
    }

    public UIEventMessage_PregameDialogOfferShow(GenericEventEncapsulator genericEventEncapsulator) {
        super(genericEventEncapsulator);
    }
}
