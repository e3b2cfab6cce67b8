/*
 * Lets a free spins UI event message travel through an Android Parcel. writeToParcel writes the
 * data object through Parcels' generic writer, then the event type and the persistent, transient
 * and generic flags. CREATOR calls the private constructor, which builds a fresh message and reads
 * the same five values back in the same order. A change to one sequence must be mirrored in the
 * other, or values are read into the wrong fields.
 */
package com.calbeza.orchestrator.uiEvents

import android.os.Parcel
import android.os.Parcelable

import com.calbeza.notabene.ParcelWrapper
import com.calbeza.notabene.Parcels

open class `UIEventMessage_FreeSpinsData$$Parcelable`: Parcelable, ParcelWrapper<UIEventMessage_FreeSpinsData<Any?>> {
    private var target: UIEventMessage_FreeSpinsData<Any?>

    /**
     * Used when writing; it stores the given message reference as is.
     */
    constructor(target: UIEventMessage_FreeSpinsData<Any?>) {
        this.target = target
    }

    /**
     * Private, so instances are rebuilt only through CREATOR; defaults from the no-arg message are
     * overwritten field by field.
     */
    private constructor(parcel: Parcel) {
        target = UIEventMessage_FreeSpinsData()

        target.dataObject = Parcels.readGeneric(parcel)
        // The event type may come back null, but the three flags below are cast to non-null
        // Boolean.
        target.eventType = parcel.readValue(null) as UIEventMessageType?
        target.isPersistent = parcel.readValue(null) as Boolean
        target.isTransient = parcel.readValue(null) as Boolean
        target.isGeneric = parcel.readValue(null) as Boolean
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject)
        parcel.writeValue(target.eventType)
        parcel.writeValue(target.isPersistent)
        parcel.writeValue(target.isTransient)
        parcel.writeValue(target.isGeneric)
    }

    override fun getTarget(): UIEventMessage_FreeSpinsData<Any?> = target

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<`UIEventMessage_FreeSpinsData$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `UIEventMessage_FreeSpinsData$$Parcelable`
                    = `UIEventMessage_FreeSpinsData$$Parcelable`(parcel)

            override fun newArray(size: Int): Array<`UIEventMessage_FreeSpinsData$$Parcelable`?>
                    = arrayOfNulls(size)
        }
    }
}
