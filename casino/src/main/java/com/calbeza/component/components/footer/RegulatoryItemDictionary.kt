/*
 * Describes one regulatory footer item parsed by Gson: its order, image, target URL, optional flag
 * and accessibility label.
 */
package com.calbeza.component.components.footer

import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON leave the order at 0, the optional flag false and the strings null.
 */
data class RegulatoryItemDictionary(
    @SerializedName("ID") @JvmField internal var id: String? = null,
    @SerializedName("O") @JvmField internal var footerItemOrder: Int = 0,
    @SerializedName("FI") @JvmField internal var footerItemImageURL: String? = null,
    @SerializedName("FU") @JvmField internal var footerURL: String? = null,
    @SerializedName("OI") @JvmField internal var isOptionalItem: Boolean = false,
    @SerializedName("AL") @JvmField internal var accessibilityLabel: String? = null
)
