/*
 * Sends a pregame offer CTA claim result message through an Android Parcel. writeToParcel writes
 * the Bundle payload through Parcels' generic writer, then the event type and the persistent,
 * transient and generic flags. CREATOR hands the parcel to the private constructor, which reads
 * those five values back in the same order into a new default message. Keeping both orders in step
 * keeps each value in its own field, including the Bundle that isCtaClaimSuccessful later unpacks.
 */
package com.calbeza.orchestrator.uiEvents

import android.os.Parcel
import android.os.Parcelable

import com.calbeza.notabene.ParcelWrapper
import com.calbeza.notabene.Parcels

open class `UIEventMessage_PregameOfferCtaClaimedCallback$$Parcelable`: Parcelable, ParcelWrapper<UIEventMessage_PregameOfferCtaClaimedCallback> {
    private var target: UIEventMessage_PregameOfferCtaClaimedCallback

    /**
     * Wraps a message that already exists; the reference is stored unchanged.
     */
    constructor(target: UIEventMessage_PregameOfferCtaClaimedCallback) {
        this.target = target
    }

    /**
     * Private and reached only through CREATOR; the message starts empty and is filled field by
     * field.
     */
    private constructor(parcel: Parcel) {
        target = UIEventMessage_PregameOfferCtaClaimedCallback()

        target.dataObject = Parcels.readGeneric(parcel)
        // A nullable cast for the event type; the flags use non-null Boolean casts.
        target.eventType = parcel.readValue(null) as UIEventMessageType?
        target.isPersistent = parcel.readValue(null) as Boolean
        target.isTransient = parcel.readValue(null) as Boolean
        target.isGeneric = parcel.readValue(null) as Boolean
    }

    /**
     * Zero means the contents include no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject)
        parcel.writeValue(target.eventType)
        parcel.writeValue(target.isPersistent)
        parcel.writeValue(target.isTransient)
        parcel.writeValue(target.isGeneric)
    }

    override fun getTarget(): UIEventMessage_PregameOfferCtaClaimedCallback = target

    companion object {
        /**
         * Exposed as a static field because Android finds CREATOR by that name when unparcelling.
         */
        @JvmField
        val CREATOR = object: Parcelable.Creator<`UIEventMessage_PregameOfferCtaClaimedCallback$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `UIEventMessage_PregameOfferCtaClaimedCallback$$Parcelable`
                    = `UIEventMessage_PregameOfferCtaClaimedCallback$$Parcelable`(parcel)

            override fun newArray(size: Int): Array<`UIEventMessage_PregameOfferCtaClaimedCallback$$Parcelable`?>
                    = arrayOfNulls(size)
        }
    }
}
