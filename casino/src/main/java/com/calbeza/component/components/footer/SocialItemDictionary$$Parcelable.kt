/*
 * Carries a SocialItemDictionary across an Android Parcel. writeToParcel writes its five fields
 * with writeValue. The private constructor, reached through CREATOR, builds a fresh object and
 * reads the fields back in that same order, because a Parcel keeps no field names. The public
 * constructor wraps an existing object, and getTarget returns whichever object the wrapper holds.
 */
package com.calbeza.component.components.footer

import android.os.Parcel
import android.os.Parcelable

import com.calbeza.notabene.ParcelWrapper

/** Parcel wrapper for SocialItemDictionary: every field, read back in the order written. */
class `SocialItemDictionary$$Parcelable` : Parcelable, ParcelWrapper<SocialItemDictionary> {

    private val target: SocialItemDictionary

    constructor(target: SocialItemDictionary) {
        this.target = target
    }

    private constructor(parcel: Parcel) {
        target = SocialItemDictionary()
        target.id = parcel.readValue(null) as String?
        target.footerItemOrder = parcel.readValue(null) as Int
        target.footerItemImageURL = parcel.readValue(null) as String?
        target.footerURL = parcel.readValue(null) as String?
        target.footerText = parcel.readValue(null) as String?
    }

    override fun getTarget(): SocialItemDictionary = target

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(target.id)
        parcel.writeValue(target.footerItemOrder)
        parcel.writeValue(target.footerItemImageURL)
        parcel.writeValue(target.footerURL)
        parcel.writeValue(target.footerText)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`SocialItemDictionary$$Parcelable`> = object : Parcelable.Creator<`SocialItemDictionary$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) = `SocialItemDictionary$$Parcelable`(parcel)
            override fun newArray(size: Int): Array<`SocialItemDictionary$$Parcelable`?> = arrayOfNulls(size)
        }
    }
}
