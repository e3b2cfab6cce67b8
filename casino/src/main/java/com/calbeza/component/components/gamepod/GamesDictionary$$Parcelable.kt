/*
 * Carries a GamesDictionary through an Android Parcel. writeToParcel writes every field one after
 * another, with the asset list written as type data followed by its items. The private
 * constructor, reached through CREATOR, fills a newly created GamesDictionary by reading the same
 * sequence back. A Parcel has no field names, so the read and write lists must keep the same order
 * and length. A field added to one side but not the other shifts every value after it.
 */
package com.calbeza.component.components.gamepod

import android.os.Parcel
import android.os.Parcelable

import com.calbeza.notabene.ParcelWrapper
import com.calbeza.notabene.Parcels

class `GamesDictionary$$Parcelable` : Parcelable, ParcelWrapper<GamesDictionary> {

    private val gamesDictionary: GamesDictionary//target

    override fun getTarget() = gamesDictionary

    constructor(gamesDictionary: GamesDictionary) {
        this.gamesDictionary = gamesDictionary
    }

    /**
     * Each read casts to a non-null type, matching the non-null defaults GamesDictionary declares.
     * gameId and categoryId come back as Int and characterAspectRatio as Float because writeValue
     * records the boxed type.
     */
    private constructor(`in`: Parcel) : this(GamesDictionary().let {
        it.gameId = `in`.readValue(null) as Int
        it.gameName = `in`.readValue(null) as String
        it.isNew = `in`.readValue(null) as Boolean
        it.debugName = `in`.readValue(null) as String
        it.minimumBet = `in`.readValue(null) as String
        it.lines = `in`.readValue(null) as String
        it.copyright = `in`.readValue(null) as String
        it.betsPerLine = `in`.readValue(null) as String
        it.reels = `in`.readValue(null) as String
        it.imagePath = `in`.readValue(null) as String
        it.largeImagePath = `in`.readValue(null) as String
        it.categoryId = `in`.readValue(null) as Int
        it.gameToken = `in`.readValue(null) as String

        // The list built from the written type data is then passed to readParceledList along with
        // the class loader of the asset wrapper. These two calls mirror the two in writeToParcel.
        it.gameInfoAssetList = Parcels.readParceledListTypeData(`in`)
        Parcels.readParceledList(`in`, it.gameInfoAssetList, `GameInfoAsset$$Parcelable`::class.java.classLoader)

        it.isFeatured = `in`.readValue(null) as Boolean
        it.exclusiveImagePath = `in`.readValue(null) as String
        it.description = `in`.readValue(null) as String
        it.backgroundImagePath = `in`.readValue(null) as String
        it.logo = `in`.readValue(null) as String
        it.icon = `in`.readValue(null) as String
        it.inGameImage = `in`.readValue(null) as String
        it.characterImage = `in`.readValue(null) as String
        it.characterAspectRatio = `in`.readValue(null) as Float
        it.isComingSoon = `in`.readValue(null) as Boolean
        it
    })

    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is passed on only to writeParceledList; the scalar fields go through writeValue, which
     * takes no flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(gamesDictionary.gameId)
        dest.writeValue(gamesDictionary.gameName)
        dest.writeValue(gamesDictionary.isNew)
        dest.writeValue(gamesDictionary.debugName)
        dest.writeValue(gamesDictionary.minimumBet)
        dest.writeValue(gamesDictionary.lines)
        dest.writeValue(gamesDictionary.copyright)
        dest.writeValue(gamesDictionary.betsPerLine)
        dest.writeValue(gamesDictionary.reels)
        dest.writeValue(gamesDictionary.imagePath)
        dest.writeValue(gamesDictionary.largeImagePath)
        dest.writeValue(gamesDictionary.categoryId)
        dest.writeValue(gamesDictionary.gameToken)

        // The list is written from the raw field, not from the sorted copy that
        // getGameInfoAssetList returns, so the stored order is what gets written.
        Parcels.writeParceledListTypeData(dest, gamesDictionary.gameInfoAssetList)
        Parcels.writeParceledList(dest, flags, gamesDictionary.gameInfoAssetList)

        dest.writeValue(gamesDictionary.isFeatured)
        dest.writeValue(gamesDictionary.exclusiveImagePath)
        dest.writeValue(gamesDictionary.description)
        dest.writeValue(gamesDictionary.backgroundImagePath)
        dest.writeValue(gamesDictionary.logo)
        dest.writeValue(gamesDictionary.icon)
        dest.writeValue(gamesDictionary.inGameImage)
        dest.writeValue(gamesDictionary.characterImage)
        dest.writeValue(gamesDictionary.characterAspectRatio)
        dest.writeValue(gamesDictionary.isComingSoon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`GamesDictionary$$Parcelable`> = object : Parcelable.Creator<`GamesDictionary$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel): `GamesDictionary$$Parcelable` {
                return `GamesDictionary$$Parcelable`(`in`)
            }

            override fun newArray(size: Int): Array<`GamesDictionary$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }
    }
}
