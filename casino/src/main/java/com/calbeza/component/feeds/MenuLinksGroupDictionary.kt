/*
 * Gson model of a titled group of menu links, sorted through DisplayOrderable by its serialized
 * "O" value. isGroupExpanded and type have no SerializedName annotation.
 */
package com.calbeza.component.feeds

import com.google.gson.annotations.SerializedName

import com.calbeza.component.adapter_framework.DisplayOrderable

data class MenuLinksGroupDictionary(
        @SerializedName("ID")
        @JvmField
        var id: String? = null,
        @SerializedName("T")
        @JvmField
        var text: String? = null,
        @SerializedName("O")
        @JvmField
        var order: Int = 0,
        @SerializedName("L")
        @JvmField
        var menuLinks: List<MenuLinksDictionary>? = null,
        var isGroupExpanded: Boolean = false,
        var type: Int = 0

) : DisplayOrderable {

    // Display order is stored in the serialized "O" field.
    override fun getDisplayOrder(): Int = order

    /**
     * Writes straight into order, so reordering also changes the value held for "O".
     */
    override fun setDisplayOrder(displayOrder: Int) {
        order = displayOrder
    }

    /**
     * Possible values of type, which defaults to LINK_TYPE_GRID (0).
     */
    companion object {
        const val LINK_TYPE_GRID = 0
        const val LINK_TYPE_LINKS = 1
    }
}
