/*
 * Describes one social footer item parsed by Gson: its order, image, target URL and display text.
 */
package com.calbeza.component.components.footer

import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON leave footerItemOrder at 0 and the strings null.
 */
data class SocialItemDictionary(
    @SerializedName("ID") @JvmField internal var id: String? = null,
    @SerializedName("O") @JvmField internal var footerItemOrder: Int = 0,
    @SerializedName("FI") @JvmField internal var footerItemImageURL: String? = null,
    @SerializedName("FU") @JvmField internal var footerURL: String? = null,
    @SerializedName("T") @JvmField internal var footerText: String? = null
)
