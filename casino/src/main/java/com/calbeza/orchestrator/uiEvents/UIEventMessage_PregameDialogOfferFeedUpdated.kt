/*
 * A generic message for pregame dialog offer feed updates. When it has a payload, that payload is
 * a Bundle built by the component class imported under an alias.
 */
package com.calbeza.orchestrator.uiEvents

import android.os.Bundle

import com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_PregameDialogOfferFeedUpdated as PregameDialogOfferFeedComponent

import app.common.core.annotations.EventMessage

@EventMessage(isGeneric = true)
class UIEventMessage_PregameDialogOfferFeedUpdated: UIEventMessage<Any?> {
    constructor(): super()

    /**
     * Carries only its event type; the payload stays null.
     */
    constructor(messageType: UIEventMessageType) : super(messageType, null)

    /**
     * Always uses the CTA-claimed feed callback type and packs the boolean into a Bundle.
     */
    constructor(isSuccessful: Boolean) : super(UIEventMessageType.PREGAME_OFFER_CTA_CLAIMED_FEED_CALLBACK,
            PregameDialogOfferFeedComponent.asBundle(isSuccessful))

    /**
     * A null payload falls back to the base implementation; otherwise the payload is cast to
     * Bundle.
     */
    override fun getDataObjectAsBundle(): Bundle
            = if (dataObject == null) super.getDataObjectAsBundle() else getDataObject() as Bundle
}
