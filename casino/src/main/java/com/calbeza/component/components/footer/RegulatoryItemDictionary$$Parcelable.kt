/*
 * Lets a RegulatoryItemDictionary travel in a Parcel through the ParcelWrapper type. writeToParcel
 * writes six fields with writeValue: id, footerItemOrder, footerItemImageURL, footerURL,
 * isOptionalItem and accessibilityLabel. The private constructor reads them back in that order
 * into a new instance. Both sides must change together when a field is added or moved.
 */
package com.calbeza.component.components.footer

import android.os.Parcel
import android.os.Parcelable

import com.calbeza.notabene.ParcelWrapper

/** Parcel wrapper for RegulatoryItemDictionary: every field, read back in the order written. */
class `RegulatoryItemDictionary$$Parcelable` : Parcelable, ParcelWrapper<RegulatoryItemDictionary> {

    /**
     * The wrapped instance that getTarget hands back.
     */
    private val target: RegulatoryItemDictionary

    constructor(target: RegulatoryItemDictionary) {
        this.target = target
    }

    /**
     * Reached only through CREATOR.
     */
    private constructor(parcel: Parcel) {
        target = RegulatoryItemDictionary()
        target.id = parcel.readValue(null) as String?
        target.footerItemOrder = parcel.readValue(null) as Int
        target.footerItemImageURL = parcel.readValue(null) as String?
        target.footerURL = parcel.readValue(null) as String?
        target.isOptionalItem = parcel.readValue(null) as Boolean
        target.accessibilityLabel = parcel.readValue(null) as String?
    }

    override fun getTarget(): RegulatoryItemDictionary = target

    /**
     * The write order must match the reads above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(target.id)
        parcel.writeValue(target.footerItemOrder)
        parcel.writeValue(target.footerItemImageURL)
        parcel.writeValue(target.footerURL)
        parcel.writeValue(target.isOptionalItem)
        parcel.writeValue(target.accessibilityLabel)
    }

    /**
     * 0: no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`RegulatoryItemDictionary$$Parcelable`> = object : Parcelable.Creator<`RegulatoryItemDictionary$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) = `RegulatoryItemDictionary$$Parcelable`(parcel)
            override fun newArray(size: Int): Array<`RegulatoryItemDictionary$$Parcelable`?> = arrayOfNulls(size)
        }
    }
}
