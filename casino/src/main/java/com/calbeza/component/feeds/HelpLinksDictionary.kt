/*
 * Gson model of one help link, with the short JSON keys mapped to id, text, url and type.
 */
package com.calbeza.component.feeds

import com.google.gson.annotations.SerializedName

data class HelpLinksDictionary(
        @SerializedName("ID")
        @JvmField
        internal var id: String? = null,
        @SerializedName("T")
        @JvmField
        internal var text: String? = null,
        @SerializedName("L")
        @JvmField
        internal var url: String? = null,
        @SerializedName("TY")
        @JvmField
        internal var type: String? = null
) {
    // Returns the link without its leading "/" prefix, if it has one.
    fun getUrl(): String? {
        // Strips only the first character, and only when it is "/": "/help/faq" becomes
        // "help/faq", "//x" becomes "/x", and null or "help" come back unchanged.
        return if (url == null || url?.startsWith(urlPrefix) == false) url else url?.substring(1)
    }

    companion object {
        private const val urlPrefix = "/"
    }
}
