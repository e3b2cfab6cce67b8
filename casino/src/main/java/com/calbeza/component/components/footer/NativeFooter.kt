/*
 * Models the footer payload that Gson builds from compact JSON keys: an image, text lines, license
 * details, and three lists of regulatory items, placeholder links and social items.
 */
package com.calbeza.component.components.footer

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so keys missing from the JSON stay null, and the
 * parcel wrapper can call NativeFooter() with no arguments.
 */
data class NativeFooter(
    @SerializedName("ID") @JvmField internal var id: String? = null,
    @SerializedName("FI") @JvmField internal var imageURL: String? = null,
    @SerializedName("FL1") @JvmField internal var footerLine1: String? = null,
    @SerializedName("CL") @JvmField internal var copyrightLine: String? = null,
    @SerializedName("LN") @JvmField internal var licenseNumber: String? = null,
    @SerializedName("LU") @JvmField internal var licenseURL: String? = null,
    @SerializedName("F") @JvmField internal var regulatoryItemDictionaryElements: List<RegulatoryItemDictionary>? = null,
    @SerializedName("L") @JvmField internal var footerPlaceholderLinksDictionaryElements: List<FooterPlaceholderLinksDictionary>? = null,
    @SerializedName("S") @JvmField internal var socialItemDictionaryElements: List<SocialItemDictionary>? = null
)
