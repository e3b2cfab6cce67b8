/*
 * Passes a recently-played "add game id" message through an Android Parcel. The game id payload is
 * written first through Parcels' generic writer, followed by the event type and the persistent,
 * transient and generic flags. The private constructor, used by CREATOR, creates a default message
 * and reads the five values back in that same order. Any field added to one side must be added to
 * the other at the same position.
 */
package com.calbeza.orchestrator.uiEvents

import android.os.Parcel
import android.os.Parcelable

import com.calbeza.notabene.ParcelWrapper
import com.calbeza.notabene.Parcels

open class `UIEventMessage_RecentlyPlayedAddGameId$$Parcelable`: Parcelable, ParcelWrapper<UIEventMessage_RecentlyPlayedAddGameId> {
    private var target: UIEventMessage_RecentlyPlayedAddGameId

    /**
     * Keeps the given message reference so writeToParcel can read its fields.
     */
    constructor(target: UIEventMessage_RecentlyPlayedAddGameId) {
        this.target = target
    }

    /**
     * Rebuilds from a parcel; only CREATOR can call it.
     */
    private constructor(parcel: Parcel) {
        target = UIEventMessage_RecentlyPlayedAddGameId()

        target.dataObject = Parcels.readGeneric(parcel)
        // The type is read as nullable; each flag must be a non-null Boolean.
        target.eventType = parcel.readValue(null) as UIEventMessageType?
        target.isPersistent = parcel.readValue(null) as Boolean
        target.isTransient = parcel.readValue(null) as Boolean
        target.isGeneric = parcel.readValue(null) as Boolean
    }

    /**
     * Zero: no file descriptors in the parcelled contents.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject)
        parcel.writeValue(target.eventType)
        parcel.writeValue(target.isPersistent)
        parcel.writeValue(target.isTransient)
        parcel.writeValue(target.isGeneric)
    }

    override fun getTarget(): UIEventMessage_RecentlyPlayedAddGameId = target

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<`UIEventMessage_RecentlyPlayedAddGameId$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `UIEventMessage_RecentlyPlayedAddGameId$$Parcelable`
                    = `UIEventMessage_RecentlyPlayedAddGameId$$Parcelable`(parcel)

            override fun newArray(size: Int): Array<`UIEventMessage_RecentlyPlayedAddGameId$$Parcelable`?>
                    = arrayOfNulls(size)
        }
    }
}
