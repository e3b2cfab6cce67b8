/*
 * Holds one footer link entry that Gson builds from short JSON keys: a numeric id plus nullable
 * placeholder, replacement text and link strings.
 */
package com.calbeza.component.components.footer

import com.google.gson.annotations.SerializedName

data class FooterPlaceholderLinksDictionary(
    @SerializedName("ID") @JvmField internal var id: Int = 0,
    @SerializedName("P") @JvmField internal var placeholder: String? = null,
    @SerializedName("T") @JvmField internal var replacementText: String? = null,
    @SerializedName("L") @JvmField internal var link: String? = null
)
