/*
 * Wraps a pregame dialog offer UI event message so Android can pass it through a Parcel.
 * writeToParcel flattens the message's data object, its event type and three flags. The private
 * Parcel constructor builds a fresh message and reads them back. Its read order must match the
 * write order exactly, since a Parcel holds values by position and carries no field names. After
 * Android rebuilds the wrapper through CREATOR, getTarget hands back the restored message.
 */
package com.calbeza.component.components.pregame_dialog_offer

import android.os.Parcel
import android.os.Parcelable

import com.calbeza.component.uiEvents.UIEventMessageType
import com.calbeza.notabene.ParcelWrapper
import com.calbeza.notabene.Parcels

open class `UIEventMessage_PregameDialogOfferFeedUpdated$$Parcelable` : Parcelable, ParcelWrapper<UIEventMessage_PregameDialogOfferFeedUpdated> {

    private var target: UIEventMessage_PregameDialogOfferFeedUpdated

    override fun getTarget() = target

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The data object is written first, along with the type Parcels.determineDataType picks
        // for it; the constructor reads it back first with Parcels.readGeneric.
        Parcels.writeGeneric(out, Parcels.determineDataType(target.dataObject), flags, target.dataObject)
        out.writeValue(target.eventType)
        out.writeValue(target.isPersistent)
        out.writeValue(target.isTransient)
        out.writeValue(target.isGeneric)
    }

    constructor(target: UIEventMessage_PregameDialogOfferFeedUpdated) {
        this.target = target
    }

    private constructor(input: Parcel) {
        target = UIEventMessage_PregameDialogOfferFeedUpdated()
        target.dataObject = Parcels.readGeneric(input)
        target.eventType = input.readValue(null) as UIEventMessageType?
        target.isPersistent = input.readValue(null) as Boolean
        target.isTransient = input.readValue(null) as Boolean
        target.isGeneric = input.readValue(null) as Boolean
    }

    companion object CREATOR : Parcelable.Creator<`UIEventMessage_PregameDialogOfferFeedUpdated$$Parcelable`> {

        override fun createFromParcel(input: Parcel): `UIEventMessage_PregameDialogOfferFeedUpdated$$Parcelable` {
            return `UIEventMessage_PregameDialogOfferFeedUpdated$$Parcelable`(input)
        }

        override fun newArray(size: Int): Array<`UIEventMessage_PregameDialogOfferFeedUpdated$$Parcelable`?> {
            return arrayOfNulls(size)
        }
    }
}
