/*
 * Lets a FooterPlaceholderLinksDictionary travel in a Parcel through the ParcelWrapper type.
 * writeToParcel writes id, placeholder, replacementText and link with writeValue. The private
 * constructor, reached through CREATOR, reads them back in that same order into a new instance.
 * Adding or reordering a field means changing both sides together.
 */
package com.calbeza.component.components.footer

import android.os.Parcel
import android.os.Parcelable

import com.calbeza.notabene.ParcelWrapper

/** Parcel wrapper for FooterPlaceholderLinksDictionary: every field, read back in the order written. */
class `FooterPlaceholderLinksDictionary$$Parcelable` : Parcelable, ParcelWrapper<FooterPlaceholderLinksDictionary> {

    /**
     * The wrapped instance that getTarget hands back.
     */
    private val target: FooterPlaceholderLinksDictionary

    constructor(target: FooterPlaceholderLinksDictionary) {
        this.target = target
    }

    /**
     * Reached only through CREATOR, and it always builds a new instance.
     */
    private constructor(parcel: Parcel) {
        target = FooterPlaceholderLinksDictionary()
        // id is cast to a non-null Int, while the three strings may come back null.
        target.id = parcel.readValue(null) as Int
        target.placeholder = parcel.readValue(null) as String?
        target.replacementText = parcel.readValue(null) as String?
        target.link = parcel.readValue(null) as String?
    }

    override fun getTarget(): FooterPlaceholderLinksDictionary = target

    /**
     * The order here must match the reads in the private constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(target.id)
        parcel.writeValue(target.placeholder)
        parcel.writeValue(target.replacementText)
        parcel.writeValue(target.link)
    }

    /**
     * 0: no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`FooterPlaceholderLinksDictionary$$Parcelable`> = object : Parcelable.Creator<`FooterPlaceholderLinksDictionary$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) = `FooterPlaceholderLinksDictionary$$Parcelable`(parcel)
            override fun newArray(size: Int): Array<`FooterPlaceholderLinksDictionary$$Parcelable`?> = arrayOfNulls(size)
        }
    }
}
