/*
 * Wraps a HelpLinksDictionary so it can pass through an Android Parcel. writeToParcel writes its
 * four string fields as values, and CREATOR rebuilds a fresh instance by reading them back in the
 * same order.
 */
package com.calbeza.component.feeds

import android.os.Parcel
import android.os.Parcelable

import com.calbeza.notabene.ParcelWrapper

class `HelpLinksDictionary$$Parcelable` : Parcelable, ParcelWrapper<HelpLinksDictionary> {

    private var target: HelpLinksDictionary

    constructor(target: HelpLinksDictionary) {
        this.target = target
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (id, text, url, type); changing
     * either order alone would put values into the wrong fields.
     */
    private constructor(parcel: Parcel) {
        target = HelpLinksDictionary()
        target.id = parcel.readValue(null) as String?
        target.text = parcel.readValue(null) as String?
        target.url = parcel.readValue(null) as String?
        target.type = parcel.readValue(null) as String?
    }

    override fun getTarget(): HelpLinksDictionary {
        return target
    }

    /**
     * writeValue stores a type tag with each value, so a null field comes back as null on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(target.id)
        parcel.writeValue(target.text)
        parcel.writeValue(target.url)
        parcel.writeValue(target.type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`HelpLinksDictionary$$Parcelable`> = object : Parcelable.Creator<`HelpLinksDictionary$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `HelpLinksDictionary$$Parcelable` {
                return `HelpLinksDictionary$$Parcelable`(parcel)
            }

            override fun newArray(size: Int): Array<`HelpLinksDictionary$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }
    }
}
