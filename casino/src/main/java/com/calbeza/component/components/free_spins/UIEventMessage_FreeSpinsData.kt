/*
 * Free-spins UI event message whose untyped payload is expected to be a Bundle. Each getter
 * deserializes that Bundle with BundleSerializer and casts the result to one free-spins type.
 * Callers must pick the getter that matches what was stored, or the cast throws
 * ClassCastException.
 */
package com.calbeza.component.components.free_spins

import android.os.Bundle

import com.calbeza.component.uiEvents.UIEventMessage

import com.calbeza.component.uiEvents.UiEventData
import shared.base.common.serialization.BundleSerializer

class UIEventMessage_FreeSpinsData : UIEventMessage<Any> {

    constructor(genericEventEncapsulator: UiEventData) : super(genericEventEncapsulator)

    constructor() : super()

    fun getFreeSpinsContent() = BundleSerializer.fromBundle(dataObject as Bundle) as FreeSpinsContent

    fun getFreeSpinsEligibility() = BundleSerializer.fromBundle(dataObject as Bundle) as FreeSpinsEligibility

    fun getFreeSpinsCount() = BundleSerializer.fromBundle(dataObject as Bundle) as FreeSpinsCount

    fun getFreeSpinsClaim() = BundleSerializer.fromBundle(dataObject as Bundle) as FreeSpinsClaim
}
