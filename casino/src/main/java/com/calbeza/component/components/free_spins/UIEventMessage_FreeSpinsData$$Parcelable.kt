/*
 * Wraps a free-spins UI event message so it can travel through an Android Parcel. writeToParcel
 * writes the payload, then the event type and three flags. The private Parcel constructor, reached
 * only through CREATOR, builds a fresh message and reads those values back in the same order.
 */
package com.calbeza.component.components.free_spins

import android.os.Parcel
import android.os.Parcelable

import com.calbeza.component.uiEvents.UIEventMessageType
import com.calbeza.notabene.ParcelWrapper
import com.calbeza.notabene.Parcels

class `UIEventMessage_FreeSpinsData$$Parcelable` : Parcelable, ParcelWrapper<UIEventMessage_FreeSpinsData> {

    /**
     * The wrapped message. getTarget returns this same instance and writeToParcel reads from it,
     * so changes made to it after wrapping are what get written.
     */
    private val uIEventMessage_FreeSpinsData: UIEventMessage_FreeSpinsData//target

    override fun getTarget() = uIEventMessage_FreeSpinsData

    constructor(uIEventMessage_FreeSpinsData: UIEventMessage_FreeSpinsData) {
        this.uIEventMessage_FreeSpinsData = uIEventMessage_FreeSpinsData
    }

    /**
     * Parcel data is positional, so these reads must stay in exactly the order writeToParcel
     * writes them. eventType is read as nullable, while the three flags are cast to non-null
     * Boolean.
     */
    private constructor(`in`: Parcel) : this(UIEventMessage_FreeSpinsData().let {
        it.dataObject = Parcels.readGeneric(`in`)
        it.eventType = `in`.readValue(null) as UIEventMessageType?
        it.isPersistent = `in`.readValue(null) as Boolean
        it.isTransient = `in`.readValue(null) as Boolean
        it.isGeneric = `in`.readValue(null) as Boolean
        it
    })

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // dataObject is untyped here, so it goes through Parcels with a type value computed from
        // the payload itself. readGeneric in the Parcel constructor is the matching read.
        Parcels.writeGeneric(dest, Parcels.determineDataType(uIEventMessage_FreeSpinsData.dataObject), flags, uIEventMessage_FreeSpinsData.dataObject)
        dest.writeValue(uIEventMessage_FreeSpinsData.eventType)
        dest.writeValue(uIEventMessage_FreeSpinsData.isPersistent)
        dest.writeValue(uIEventMessage_FreeSpinsData.isTransient)
        dest.writeValue(uIEventMessage_FreeSpinsData.isGeneric)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`UIEventMessage_FreeSpinsData$$Parcelable`> = object : Parcelable.Creator<`UIEventMessage_FreeSpinsData$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel): `UIEventMessage_FreeSpinsData$$Parcelable` {
                return `UIEventMessage_FreeSpinsData$$Parcelable`(`in`)
            }

            override fun newArray(size: Int): Array<`UIEventMessage_FreeSpinsData$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }
    }
}
