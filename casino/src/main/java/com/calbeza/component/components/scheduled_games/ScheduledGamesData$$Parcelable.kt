/*
 * Lets a ScheduledGamesData feed travel through an Android Parcel. writeToParcel writes the error
 * dictionary as a nested Parcelable, then the version, then the schedule list in two steps. The
 * private constructor reads these same four pieces back, in that order, into a fresh
 * ScheduledGamesData. When it reads the list entries, it passes the class loader of
 * ScheduledGameData$$Parcelable.
 */
package com.calbeza.component.components.scheduled_games

import android.os.Parcel
import android.os.Parcelable

import com.calbeza.component.feeds.ErrorDictionary
import com.calbeza.component.feeds.`ErrorDictionary$$Parcelable`
import com.calbeza.notabene.ParcelWrapper
import com.calbeza.notabene.Parcels

open class `ScheduledGamesData$$Parcelable` : Parcelable, ParcelWrapper<ScheduledGamesData> {

    private var target: ScheduledGamesData

    override fun getTarget() = target

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(Parcels.wrap(target.errorDictionary), flags)
        out.writeValue(target.version)
        // The list type data is written before the list itself; the constructor reads it first,
        // assigns the result to schedule, and then hands that list to readParceledList.
        Parcels.writeParceledListTypeData(out, target.schedule)
        Parcels.writeParceledList(out, flags, target.schedule)
    }

    constructor(target: ScheduledGamesData) {
        this.target = target
    }

    private constructor(input: Parcel) {
        target = ScheduledGamesData()
        target.errorDictionary =
                Parcels.unwrap(input.readParcelable<`ErrorDictionary$$Parcelable`?>(`ErrorDictionary$$Parcelable`::class.java.classLoader)) as ErrorDictionary?
        target.version = input.readValue(null) as Int?
        target.schedule = Parcels.readParceledListTypeData(input)
        Parcels.readParceledList(input, target.schedule, `ScheduledGameData$$Parcelable`::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<`ScheduledGamesData$$Parcelable`> {

        override fun createFromParcel(input: Parcel): `ScheduledGamesData$$Parcelable` {
            return `ScheduledGamesData$$Parcelable`(input)
        }

        override fun newArray(size: Int): Array<`ScheduledGamesData$$Parcelable`?> {
            return arrayOfNulls(size)
        }
    }
}
