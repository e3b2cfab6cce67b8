/*
 * Lets a ScheduledGameData travel through an Android Parcel. writeToParcel writes its eight fields
 * one by one with writeValue, and the private constructor creates an empty ScheduledGameData and
 * reads them back in the same order. Parcel values are positional, so any field added, removed or
 * moved must change identically in both places.
 */
package com.calbeza.component.components.scheduled_games

import android.os.Parcel
import android.os.Parcelable

import com.calbeza.notabene.ParcelWrapper

open class `ScheduledGameData$$Parcelable` : Parcelable, ParcelWrapper<ScheduledGameData> {

    private var target: ScheduledGameData

    override fun getTarget() = target

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(target.id)
        out.writeValue(target.startInSeconds)
        out.writeValue(target.name)
        out.writeValue(target.priority)
        out.writeValue(target.fpri)
        out.writeValue(target.prize)
        out.writeValue(target.type)
        out.writeValue(target.token)
    }

    constructor(target: ScheduledGameData) {
        this.target = target
    }

    private constructor(input: Parcel) {
        target = ScheduledGameData()
        // readValue(null) supplies no class loader; each value is cast back to the type the data
        // class declares, nullable for every field but startInSeconds, which is cast to Int.
        target.id = input.readValue(null) as Int?
        target.startInSeconds = input.readValue(null) as Int
        target.name = input.readValue(null) as String?
        target.priority = input.readValue(null) as Int?
        target.fpri = input.readValue(null) as String?
        target.prize = input.readValue(null) as String?
        target.type = input.readValue(null) as String?
        target.token = input.readValue(null) as String?
    }

    companion object CREATOR : Parcelable.Creator<`ScheduledGameData$$Parcelable`> {

        override fun createFromParcel(input: Parcel): `ScheduledGameData$$Parcelable` {
            return `ScheduledGameData$$Parcelable`(input)
        }

        override fun newArray(size: Int): Array<`ScheduledGameData$$Parcelable`?> {
            return arrayOfNulls(size)
        }
    }
}
