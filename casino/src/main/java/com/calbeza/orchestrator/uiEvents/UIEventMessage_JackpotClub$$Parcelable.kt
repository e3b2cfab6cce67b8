/*
 * Moves a jackpot club UI event message through an Android Parcel. The payload goes first, written
 * by Parcels' generic writer with a data type worked out from the object itself. The event type
 * and three boolean flags follow. The private constructor, reached only through CREATOR, reads the
 * values back in exactly that order into a new default message, so both sequences must change
 * together.
 */
package com.calbeza.orchestrator.uiEvents

import android.os.Parcel
import android.os.Parcelable

import com.calbeza.notabene.ParcelWrapper
import com.calbeza.notabene.Parcels

open class `UIEventMessage_JackpotClub$$Parcelable`: Parcelable, ParcelWrapper<UIEventMessage_JackpotClub<Any?>> {
    private var target: UIEventMessage_JackpotClub<Any?>

    /**
     * Wraps an existing message for writing, keeping the same reference.
     */
    constructor(target: UIEventMessage_JackpotClub<Any?>) {
        this.target = target
    }

    private constructor(parcel: Parcel) {
        // Starts from a default message and overwrites each field with its parcelled value.
        target = UIEventMessage_JackpotClub()

        target.dataObject = Parcels.readGeneric(parcel)
        // Only the event type is read as nullable; the three flags are cast to non-null Boolean.
        target.eventType = parcel.readValue(null) as UIEventMessageType?
        target.isPersistent = parcel.readValue(null) as Boolean
        target.isTransient = parcel.readValue(null) as Boolean
        target.isGeneric = parcel.readValue(null) as Boolean
    }

    /**
     * Zero: no file descriptors or other special contents.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject)
        parcel.writeValue(target.eventType)
        parcel.writeValue(target.isPersistent)
        parcel.writeValue(target.isTransient)
        parcel.writeValue(target.isGeneric)
    }

    override fun getTarget(): UIEventMessage_JackpotClub<Any?> = target

    companion object {
        /**
         * Needed as a static field so Android can find CREATOR when rebuilding the wrapper.
         */
        @JvmField
        val CREATOR = object: Parcelable.Creator<`UIEventMessage_JackpotClub$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `UIEventMessage_JackpotClub$$Parcelable`
                    = `UIEventMessage_JackpotClub$$Parcelable`(parcel)

            override fun newArray(size: Int): Array<`UIEventMessage_JackpotClub$$Parcelable`?>
                    = arrayOfNulls(size)
        }
    }
}
