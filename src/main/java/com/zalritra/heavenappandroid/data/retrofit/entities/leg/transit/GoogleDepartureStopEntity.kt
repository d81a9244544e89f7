/*
 * Holds the stop name that Gson reads from the departure stop's JSON object.
 */
package com.zalritra.heavenappandroid.data.retrofit.entities.leg.transit

import com.google.gson.annotations.SerializedName

data class GoogleDepartureStopEntity(
    @SerializedName("name")
    val name: String
)
