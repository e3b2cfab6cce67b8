/*
 * Models one game, mapped by Gson from short JSON keys, plus extra display fields such as
 * description and character art. getGameInfoAssetList hands out the assets sorted by
 * GameInfoAssetComparator, while the field keeps the order in which they were received. equals and
 * hashCode cover the same twenty-four fields. The companion helpers build new lists of either the
 * featured games or all games, and accept a null input.
 */
package com.calbeza.component.components.gamepod

import com.google.gson.annotations.SerializedName

import com.calbeza.component.adapter_framework.AdapterItem

import java.util.ArrayList
import java.util.Objects

open class GamesDictionary : AdapterItem {
    @field:SerializedName("ID")
    @JvmField
    var gameId: Int = 0
    @field:SerializedName("GN")
    @JvmField
    var gameName: String = ""
    @field:SerializedName("N")
    @JvmField
    var isNew: Boolean = false
    @field:SerializedName("DN")
    @JvmField
    var debugName: String = ""
    @field:SerializedName("MB")
    @JvmField
    var minimumBet: String = ""
    @field:SerializedName("L")
    @JvmField
    var lines: String = ""
    @field:SerializedName("CT")
    @JvmField
    var copyright: String = ""
    @field:SerializedName("BPL")
    @JvmField
    var betsPerLine: String = ""
    @field:SerializedName("R")
    @JvmField
    var reels: String = ""
    @field:SerializedName("IP")
    @JvmField
    var imagePath: String = ""
    @field:SerializedName("LIP")
    @JvmField
    var largeImagePath: String = ""
    @field:SerializedName("CI")
    @JvmField
    var categoryId: Int = 0
    @field:SerializedName("GT")
    @JvmField
    var gameToken: String = ""
    @field:SerializedName("F")
    @JvmField
    var isFeatured: Boolean = false
    @field:SerializedName("EIP")
    @JvmField
    var exclusiveImagePath: String = ""

    /**
     * This flag has no SerializedName, so Gson reads it from a JSON key matching the field name
     * itself. The same holds for description through characterAspectRatio below.
     */
    @JvmField
    var isComingSoon: Boolean = false
    @field:SerializedName("A")
    @JvmField
    var gameInfoAssetList: List<GameInfoAsset>? = null

    /*
    * Returns a sorted copy of the assets, or null when there are none
    */
    fun getGameInfoAssetList(): List<GameInfoAsset>? {
        // sortedWith returns a new list, so the stored field keeps the order it was received in,
        // and callers cannot reorder it through the result.
        var tempInfoAssetList = gameInfoAssetList
        if (tempInfoAssetList != null)
            tempInfoAssetList = tempInfoAssetList.sortedWith(GameInfoAssetComparator())
        return tempInfoAssetList
    }

    @JvmField
    var description = ""
    @JvmField
    var backgroundImagePath = ""
    @JvmField
    var logo = ""
    @JvmField
    var icon = ""
    @JvmField
    var inGameImage = ""

    @JvmField
    var characterImage = ""
    /**
     * Starts at 1.0f. Gson leaves that value in place when the JSON has no such key, because the
     * class has a no-argument constructor.
     */
    @JvmField
    var characterAspectRatio = 1.0f

    /**
     * Requires exactly the same class, so a subclass instance never equals a plain
     * GamesDictionary. Primitives are checked first, then the strings and the asset list.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (javaClass != other?.javaClass)
            return false
        val that = other as GamesDictionary
        if (gameId != that.gameId)
            return false
        if (isNew != that.isNew)
            return false
        if (categoryId != that.categoryId)
            return false
        if (isFeatured != that.isFeatured)
            return false
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // how the boxed Float behaves inside Objects.hash.
        if (java.lang.Float.compare(that.characterAspectRatio, characterAspectRatio) != 0)
            return false
        if (isComingSoon != that.isComingSoon)
            return false
        if (gameName != that.gameName)
            return false
        if (debugName != that.debugName)
            return false
        if (minimumBet != that.minimumBet)
            return false
        if (lines != that.lines)
            return false
        if (copyright != that.copyright)
            return false
        if (betsPerLine != that.betsPerLine)
            return false
        if (reels != that.reels)
            return false
        if (imagePath != that.imagePath)
            return false
        if (largeImagePath != that.largeImagePath)
            return false
        if (gameToken != that.gameToken)
            return false
        // The raw lists are compared element by element with GameInfoAsset.equals, in order. Two
        // games holding the same assets received in a different order are therefore unequal.
        if (if (gameInfoAssetList == null) that.gameInfoAssetList != null else gameInfoAssetList != that.gameInfoAssetList)
            return false
        if (exclusiveImagePath != that.exclusiveImagePath)
            return false
        if (description != that.description)
            return false
        if (backgroundImagePath != that.backgroundImagePath)
            return false
        if (logo != that.logo)
            return false
        if (icon != that.icon)
            return false
        if (inGameImage != that.inGameImage)
            return false
        return if (characterImage != that.characterImage) false else true

    }


    override fun hashCode(): Int {
        return Objects.hash(gameId, gameName, isNew, debugName, minimumBet, lines, copyright, betsPerLine, reels, imagePath, largeImagePath, categoryId, gameToken, gameInfoAssetList, isFeatured, exclusiveImagePath, description, backgroundImagePath, logo, icon, inGameImage, characterImage, characterAspectRatio, isComingSoon)
    }

    companion object {
        /**
         * Keeps input order and returns a new list, and a null input gives an empty list. For
         * example, [A featured, B not, C featured] gives [A, C].
         */
        fun getFeaturedGamepods(gameDictionaries: List<GamesDictionary>?): List<GamesDictionary> {
            val featuredGamepods = ArrayList<GamesDictionary>()
            if (gameDictionaries == null) {
                return featuredGamepods
            }

            for (gameDictionary in gameDictionaries) {
                if (gameDictionary.isFeatured) {
                    featuredGamepods.add(gameDictionary)
                }
            }
            return featuredGamepods
        }

        /**
         * Returns a new list holding the same game objects. Adding or removing items in it leaves
         * the caller's list untouched, but edits to a game show up in both.
         */
        fun getGamepods(gameDictionaries: List<GamesDictionary>?): List<GamesDictionary> {
            val gamepods = ArrayList<GamesDictionary>()
            if (gameDictionaries == null) {
                return gamepods
            }

            gamepods.addAll(gameDictionaries)
            return gamepods
        }
    }
}
