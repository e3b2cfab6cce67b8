/*
 * Wraps a UIEventMessage_MyOffersShowPopupInfo so it can travel in an Android Parcel.
 * writeToParcel stores the data object and then the event type and three flags, and CREATOR
 * rebuilds a fresh message by reading them back in that same order. The data object goes through
 * the Parcels generic helpers, which also record its detected type, while the other fields use
 * writeValue and readValue.
 */
package com.calbeza.component.components.members_menu.myoffers_tab

import android.os.Parcel
import android.os.Parcelable

import com.calbeza.component.uiEvents.UIEventMessageType
import com.calbeza.notabene.ParcelWrapper
import com.calbeza.notabene.Parcels

class `UIEventMessage_MyOffersShowPopupInfo$$Parcelable` : Parcelable, ParcelWrapper<UIEventMessage_MyOffersShowPopupInfo> {
    private var target: UIEventMessage_MyOffersShowPopupInfo? = null

    /**
     * Reads must follow writeToParcel's exact order, since swapping two readValue calls would put
     * one flag's value into another or misread the event type.
     */
    private constructor(input: Parcel) {
        target = UIEventMessage_MyOffersShowPopupInfo()
        target!!.dataObject = Parcels.readGeneric(input)
        target!!.eventType = input.readValue(null) as UIEventMessageType?
        target!!.isPersistent = (input.readValue(null) as Boolean?)!!
        target!!.isTransient = (input.readValue(null) as Boolean?)!!
        target!!.isGeneric = (input.readValue(null) as Boolean?)!!
    }

    constructor(target: UIEventMessage_MyOffersShowPopupInfo?) {
        this.target = target
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        Parcels.writeGeneric(outParcel, Parcels.determineDataType(target!!.dataObject), flags, target!!.dataObject)
        outParcel.writeValue(target!!.eventType)
        outParcel.writeValue(target!!.isPersistent)
        outParcel.writeValue(target!!.isTransient)
        outParcel.writeValue(target!!.isGeneric)
    }

    override fun getTarget(): UIEventMessage_MyOffersShowPopupInfo? {
        return target
    }

    companion object CREATOR : Parcelable.Creator<`UIEventMessage_MyOffersShowPopupInfo$$Parcelable`> {
        override fun createFromParcel(parcel: Parcel): `UIEventMessage_MyOffersShowPopupInfo$$Parcelable` {
            return `UIEventMessage_MyOffersShowPopupInfo$$Parcelable`(parcel)
        }

        override fun newArray(size: Int): Array<`UIEventMessage_MyOffersShowPopupInfo$$Parcelable`?> {
            return arrayOfNulls(size)
        }
    }
}
