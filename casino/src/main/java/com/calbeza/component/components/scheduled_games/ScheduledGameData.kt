/*
 * Holds one scheduled game entry and maps each field to a short JSON key for Gson through
 * SerializedName. Every parameter has a default, so Kotlin also emits the no-argument constructor
 * that the parcel wrapper calls before it fills the fields.
 */
package com.calbeza.component.components.scheduled_games

import com.google.gson.annotations.SerializedName

import com.calbeza.component.adapter_framework.AdapterItem

data class ScheduledGameData(

    @JvmField
    @SerializedName("Id")
    var id: Int? = null,

    @JvmField
    @SerializedName("Strt")
    var startInSeconds: Int = 0,

    @JvmField
    @SerializedName("Rnm")
    var name: String? = null,

    @JvmField
    @SerializedName("Pri")
    var priority: Int? = null,

    @JvmField
    @SerializedName("FPri")
    var fpri: String? = null,

    @JvmField
    @SerializedName("Prz")
    var prize: String? = null,

    @JvmField
    @SerializedName("Ty")
    var type: String? = null,

    @JvmField
    @SerializedName("Gtn")
    var token: String? = null

) : AdapterItem
