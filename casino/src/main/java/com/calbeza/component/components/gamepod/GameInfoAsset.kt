/*
 * Describes one asset of a game. Gson reads it from the short JSON keys T, O and P, and its
 * display order is exposed through DisplayOrderable. equals and hashCode both use all three
 * fields, so they stay consistent.
 */
package com.calbeza.component.components.gamepod

import com.google.gson.annotations.SerializedName

import com.calbeza.component.adapter_framework.DisplayOrderable

import java.util.Objects

class GameInfoAsset : DisplayOrderable {
    @field:SerializedName("T")
    @JvmField
    var mimeType: String? = null
    @field:SerializedName("O")
    @JvmField
    var displayOrder: Int = 0
    @field:SerializedName("P")
    @JvmField
    var imagePath: String? = null

    override fun getDisplayOrder(): Int {
        return displayOrder
    }

    /**
     * Only instances of exactly the same class can be equal. A null path or type equals only
     * another null, so two assets with null types and the same order and path are equal.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj)
            return true
        if (javaClass != obj?.javaClass)
            return false
        val other = obj as GameInfoAsset
        if (displayOrder != other.displayOrder)
            return false
        if (imagePath == null) {
            if (other.imagePath != null)
                return false
        } else if (imagePath != other.imagePath)
            return false
        if (mimeType == null) {
            if (other.mimeType != null)
                return false
        } else if (mimeType != other.mimeType)
            return false
        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(displayOrder, imagePath, mimeType)
    }
}
