/*
 * Wraps a NativeFooter so it can pass through an Android Parcel, writing its six string fields and
 * three item lists in a fixed sequence and reading them back in that same sequence. Callers wrap
 * an existing footer with the public constructor and unwrap it with getTarget. Android rebuilds
 * instances through CREATOR, which calls the private parcel constructor.
 */
package com.calbeza.component.components.footer

import android.os.Parcel
import android.os.Parcelable

import com.calbeza.notabene.ParcelWrapper
import com.calbeza.notabene.Parcels

class `NativeFooter$$Parcelable` : Parcelable, ParcelWrapper<NativeFooter> {

    /**
     * The wrapped footer, set once by either constructor and returned by getTarget.
     */
    private var _target: NativeFooter

    /**
     * Reads values in exactly the order writeToParcel wrote them, so moving a line on only one
     * side would put data into the wrong fields.
     */
    private constructor(parcel: Parcel) {
        _target = NativeFooter()
        _target.id = parcel.readValue(null) as String?
        _target.imageURL = parcel.readValue(null) as String?
        _target.footerLine1 = parcel.readValue(null) as String?
        _target.copyrightLine = parcel.readValue(null) as String?
        _target.licenseNumber = parcel.readValue(null) as String?
        _target.licenseURL = parcel.readValue(null) as String?
        _target.regulatoryItemDictionaryElements = Parcels.readParceledListTypeData(parcel)
        // For each list the type-data call comes before the element call, as on the write side,
        // and the elements are read with the class loader of the matching wrapper class.
        Parcels.readParceledList(parcel, _target.regulatoryItemDictionaryElements, `RegulatoryItemDictionary$$Parcelable`::class.java.classLoader)
        _target.footerPlaceholderLinksDictionaryElements = Parcels.readParceledListTypeData(parcel)
        Parcels.readParceledList(parcel, _target.footerPlaceholderLinksDictionaryElements, `FooterPlaceholderLinksDictionary$$Parcelable`::class.java.classLoader)
        _target.socialItemDictionaryElements = Parcels.readParceledListTypeData(parcel)
        Parcels.readParceledList(parcel, _target.socialItemDictionaryElements, `SocialItemDictionary$$Parcelable`::class.java.classLoader)
    }

    constructor(target: NativeFooter) {
        this._target = target
    }

    override fun getTarget(): NativeFooter {
        return _target
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(_target.id)
        parcel.writeValue(_target.imageURL)
        parcel.writeValue(_target.footerLine1)
        parcel.writeValue(_target.copyrightLine)
        parcel.writeValue(_target.licenseNumber)
        parcel.writeValue(_target.licenseURL)
        Parcels.writeParceledListTypeData(parcel, _target.regulatoryItemDictionaryElements)
        Parcels.writeParceledList(parcel, flags, _target.regulatoryItemDictionaryElements)
        Parcels.writeParceledListTypeData(parcel, _target.footerPlaceholderLinksDictionaryElements)
        Parcels.writeParceledList(parcel, flags, _target.footerPlaceholderLinksDictionaryElements)
        Parcels.writeParceledListTypeData(parcel, _target.socialItemDictionaryElements)
        Parcels.writeParceledList(parcel, flags, _target.socialItemDictionaryElements)
    }

    /**
     * Naming the companion CREATOR gives the outer class the static CREATOR field that Android
     * looks up when it unparcels this type.
     */
    companion object CREATOR : Parcelable.Creator<`NativeFooter$$Parcelable`> {

        override fun createFromParcel(parcel: Parcel): `NativeFooter$$Parcelable` {
            return `NativeFooter$$Parcelable`(parcel)
        }

        override fun newArray(size: Int): Array<`NativeFooter$$Parcelable`?> {
            return arrayOfNulls(size)
        }
    }
}
