/*
 * Carries whether a pregame offer's call-to-action claim succeeded, as a UI event message. The
 * Boolean constructor stores the flag in a Bundle under one key and tags the message with
 * PREGAME_OFFER_CTA_CLAIMED_FEED_CALLBACK. isCtaClaimSuccessful reads the flag back from the
 * message's data object.
 */
package com.calbeza.component.components.pregame_dialog_offer

import android.os.Bundle

import com.calbeza.component.uiEvents.UIEventMessage
import com.calbeza.component.uiEvents.UIEventMessageType

import com.calbeza.component.uiEvents.UiEventData

class UIEventMessage_PregameDialogOfferFeedUpdated : UIEventMessage<Any> {

    companion object {

        private const val IS_CTA_CLAIM_SUCCESSFUL_KEY: String = "IS_CTA_CLAIM_SUCCESSFUL_KEY"

        @JvmStatic
        fun fromBundle(bundle: Bundle) : Boolean {
            return bundle.getBoolean(IS_CTA_CLAIM_SUCCESSFUL_KEY)
        }

        fun asBundle(isCtaClaimSuccessful: Boolean) : Bundle {
            return Bundle().apply {
                putBoolean(IS_CTA_CLAIM_SUCCESSFUL_KEY, isCtaClaimSuccessful)
            }
        }

    }

    constructor(genericEventEncapsulator: UiEventData) : super(genericEventEncapsulator)

    constructor() : super()

    constructor(isCtaClaimSuccessful: Boolean) : super(UIEventMessageType.PREGAME_OFFER_CTA_CLAIMED_FEED_CALLBACK, asBundle(isCtaClaimSuccessful))

    fun isCtaClaimSuccessful() : Boolean {
        // Expects dataObject to be the Bundle that asBundle builds, so a message built with true
        // answers true; a Bundle lacking the key yields false.
        return fromBundle(dataObject as Bundle)
    }

}
