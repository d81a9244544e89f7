/*
 * Holds a transit vehicle's name and type strings, which Gson reads from JSON.
 */
package com.zalritra.heavenappandroid.data.retrofit.entities.leg.transit

import com.google.gson.annotations.SerializedName

data class GoogleVehicleEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String
)
