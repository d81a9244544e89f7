/*
 * Holds the stop name that Gson reads from the arrival stop's JSON object.
 */
package com.zalritra.heavenappandroid.data.retrofit.entities.leg.transit

import com.google.gson.annotations.SerializedName

data class GoogleArrivalStopEntity(
    @SerializedName("name")
    val name: String
)
