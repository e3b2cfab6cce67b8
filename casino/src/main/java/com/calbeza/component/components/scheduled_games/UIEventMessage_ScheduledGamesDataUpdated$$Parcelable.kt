/*
 * Wraps a scheduled games update message for an Android Parcel. writeToParcel writes its data
 * object, its event type and three flags, and the private constructor reads them back, in the same
 * order, into a new message. Because a Parcel holds values by position, any field added to the
 * message must be written and read at the same point on both sides.
 */
package com.calbeza.component.components.scheduled_games

import android.os.Parcel
import android.os.Parcelable

import com.calbeza.component.uiEvents.UIEventMessageType
import com.calbeza.notabene.ParcelWrapper
import com.calbeza.notabene.Parcels

open class `UIEventMessage_ScheduledGamesDataUpdated$$Parcelable` : Parcelable, ParcelWrapper<UIEventMessage_ScheduledGamesDataUpdated> {

    private var target: UIEventMessage_ScheduledGamesDataUpdated

    override fun getTarget() = target

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        Parcels.writeGeneric(out, Parcels.determineDataType(target.dataObject), flags, target.dataObject)
        out.writeValue(target.eventType)
        out.writeValue(target.isPersistent)
        out.writeValue(target.isTransient)
        out.writeValue(target.isGeneric)
    }

    constructor(target: UIEventMessage_ScheduledGamesDataUpdated) {
        this.target = target
    }

    private constructor(input: Parcel) {
        target = UIEventMessage_ScheduledGamesDataUpdated()
        target.dataObject = Parcels.readGeneric(input)
        target.eventType = input.readValue(null) as UIEventMessageType?
        target.isPersistent = input.readValue(null) as Boolean
        target.isTransient = input.readValue(null) as Boolean
        target.isGeneric = input.readValue(null) as Boolean
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it rebuilds a Parcelable; newArray returns an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<`UIEventMessage_ScheduledGamesDataUpdated$$Parcelable`> {

        override fun createFromParcel(input: Parcel): `UIEventMessage_ScheduledGamesDataUpdated$$Parcelable` {
            return `UIEventMessage_ScheduledGamesDataUpdated$$Parcelable`(input)
        }

        override fun newArray(size: Int): Array<`UIEventMessage_ScheduledGamesDataUpdated$$Parcelable`?> {
            return arrayOfNulls(size)
        }
    }
}
