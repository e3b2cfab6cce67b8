/*
 * Records whether a pregame offer CTA claim succeeded, stored as a Bundle that the aliased
 * component writes and reads back.
 */
package com.calbeza.orchestrator.uiEvents

import android.os.Bundle

import com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_PregameDialogOfferFeedUpdated as PregameDialogOfferFeedComponent

class UIEventMessage_PregameOfferCtaClaimedCallback : UIEventMessage<Any?> {
    constructor() : super()

    constructor(isSuccessful: Boolean) : super(UIEventMessageType.PREGAME_OFFER_CTA_CLAIMED_FEED_CALLBACK,
            PregameDialogOfferFeedComponent.asBundle(isSuccessful))

    /**
     * Needs a non-null Bundle payload; a null data object throws here.
     */
    fun isCtaClaimSuccessful(): Boolean = PregameDialogOfferFeedComponent.fromBundle(dataObject!! as Bundle)
}
