/*
 * Lets a MenuLinksGroupDictionary cross an Android Parcel. writeToParcel writes the wrapped
 * object's fields in a fixed sequence. CREATOR rebuilds a wrapper through the private Parcel
 * constructor, which reads the fields back in that same sequence into a fresh instance. The
 * library's Parcels helpers carry the nested menuLinks list, reading its elements with the
 * MenuLinksDictionary wrapper's class loader. getTarget returns the wrapped or rebuilt object.
 */
package com.calbeza.component.feeds

import android.os.Parcel
import android.os.Parcelable

import com.calbeza.notabene.ParcelWrapper
import com.calbeza.notabene.Parcels

class `MenuLinksGroupDictionary$$Parcelable` : Parcelable, ParcelWrapper<MenuLinksGroupDictionary> {

    private var target: MenuLinksGroupDictionary

    constructor(target: MenuLinksGroupDictionary) {
        this.target = target
    }

    private constructor(parcel: Parcel) {
        // A default instance is created first, and each of its fields is then overwritten from the
        // parcel.
        target = MenuLinksGroupDictionary()
        // Read order must mirror writeToParcel: id, text, order, the list type data and the list
        // itself, then the expanded flag and the type.
        target.id = parcel.readValue(null) as String?
        target.text = parcel.readValue(null) as String?
        target.order = parcel.readValue(null) as Int
        // The type data comes before the elements, matching the two list writes in writeToParcel.
        target.menuLinks = Parcels.readParceledListTypeData(parcel)
        Parcels.readParceledList(parcel, target.menuLinks, `MenuLinksDictionary$$Parcelable`::class.java.classLoader)
        // The flag travels as an int, 1 for true and 0 for false, so any nonzero value reads back
        // as true.
        target.isGroupExpanded = parcel.readInt() != 0
        target.type = parcel.readInt()
    }

    override fun getTarget(): MenuLinksGroupDictionary {
        return target
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(target.id)
        parcel.writeValue(target.text)
        // order is a non-null Int, so the value written here can be cast back to Int when it is
        // read.
        parcel.writeValue(target.order)
        Parcels.writeParceledListTypeData(parcel, target.menuLinks)
        Parcels.writeParceledList(parcel, flags, target.menuLinks)
        parcel.writeInt(if (target.isGroupExpanded) 1 else 0)
        parcel.writeInt(target.type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`MenuLinksGroupDictionary$$Parcelable`> = object : Parcelable.Creator<`MenuLinksGroupDictionary$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `MenuLinksGroupDictionary$$Parcelable` {
                return `MenuLinksGroupDictionary$$Parcelable`(parcel)
            }

            override fun newArray(size: Int): Array<`MenuLinksGroupDictionary$$Parcelable`?> {
                // The framework fills these null slots with instances built by createFromParcel.
                return arrayOfNulls(size)
            }
        }
    }
}
