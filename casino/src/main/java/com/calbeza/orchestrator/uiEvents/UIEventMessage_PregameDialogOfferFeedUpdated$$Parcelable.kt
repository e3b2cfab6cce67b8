/*
 * Carries a pregame dialog offer feed message across an Android Parcel. Writing puts the data
 * object first, through Parcels' generic writer, then the event type and the persistent, transient
 * and generic flags. Reading goes through CREATOR to the private constructor, which fills a new
 * no-arg message from the same five values in the same order. The payload is usually a Bundle or
 * null, and both go through the same generic path.
 */
package com.calbeza.orchestrator.uiEvents

import android.os.Parcel
import android.os.Parcelable

import com.calbeza.notabene.ParcelWrapper
import com.calbeza.notabene.Parcels

open class `UIEventMessage_PregameDialogOfferFeedUpdated$$Parcelable`: Parcelable, ParcelWrapper<UIEventMessage_PregameDialogOfferFeedUpdated> {
    private var target: UIEventMessage_PregameDialogOfferFeedUpdated

    /**
     * Keeps the given message reference for writing.
     */
    constructor(target: UIEventMessage_PregameDialogOfferFeedUpdated) {
        this.target = target
    }

    /**
     * Reachable only through CREATOR; each read overwrites a field of the freshly built default
     * message.
     */
    private constructor(parcel: Parcel) {
        target = UIEventMessage_PregameDialogOfferFeedUpdated()

        target.dataObject = Parcels.readGeneric(parcel)
        // The event type may be null; the flags are cast to non-null Boolean.
        target.eventType = parcel.readValue(null) as UIEventMessageType?
        target.isPersistent = parcel.readValue(null) as Boolean
        target.isTransient = parcel.readValue(null) as Boolean
        target.isGeneric = parcel.readValue(null) as Boolean
    }

    /**
     * Zero: the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject)
        parcel.writeValue(target.eventType)
        parcel.writeValue(target.isPersistent)
        parcel.writeValue(target.isTransient)
        parcel.writeValue(target.isGeneric)
    }

    override fun getTarget(): UIEventMessage_PregameDialogOfferFeedUpdated = target

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<`UIEventMessage_PregameDialogOfferFeedUpdated$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `UIEventMessage_PregameDialogOfferFeedUpdated$$Parcelable`
                    = `UIEventMessage_PregameDialogOfferFeedUpdated$$Parcelable`(parcel)

            override fun newArray(size: Int): Array<`UIEventMessage_PregameDialogOfferFeedUpdated$$Parcelable`?>
                    = arrayOfNulls(size)
        }
    }
}
