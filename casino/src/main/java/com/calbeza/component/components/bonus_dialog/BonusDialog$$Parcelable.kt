/*
 * Wraps a BonusDialog so it can be written to a Parcel and rebuilt from one through CREATOR,
 * carrying its three nullable fields as boxed values.
 */
package com.calbeza.component.components.bonus_dialog

import android.os.Parcel
import android.os.Parcelable

import com.calbeza.notabene.ParcelWrapper

class `BonusDialog$$Parcelable`(private var target: BonusDialog): Parcelable, ParcelWrapper<BonusDialog> {

    private constructor(parcel: Parcel) : this(BonusDialog().apply {
        this.type = parcel.readValue(null) as BonusDialogType?
        this.amount = parcel.readValue(null) as Float?
        this.urlOfferId = parcel.readValue(null) as String?
    })

    override fun getTarget() = target

    /**
     * Fields are written as type, amount, urlOfferId, and the private constructor must read them
     * back in that same order; a null field comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with (parcel) {
        writeValue(target.type)
        writeValue(target.amount)
        writeValue(target.urlOfferId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<`BonusDialog$$Parcelable`> {
        override fun createFromParcel(parcel: Parcel): `BonusDialog$$Parcelable` = `BonusDialog$$Parcelable`(parcel)
        override fun newArray(size: Int): Array<`BonusDialog$$Parcelable`?> = arrayOfNulls(size)
    }
}
