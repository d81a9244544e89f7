/*
 * Groups the transit part of a step: both stops, the line, the headsign and two integer counts,
 * each filled by Gson from the JSON key in its annotation.
 */
package com.zalritra.heavenappandroid.data.retrofit.entities.leg.transit

import com.google.gson.annotations.SerializedName

data class GoogleTransitDetailsEntity(
    @SerializedName("arrival_stop")
    val arrival_stop: GoogleArrivalStopEntity,
    @SerializedName("departure_stop")
    val departure_stop: GoogleDepartureStopEntity,
    @SerializedName("headsign")
    val headsign: String,
    @SerializedName("headway")
    val headway: Int,
    @SerializedName("line")
    val line: GoogleTransitLineEntity,
    @SerializedName("num_stops")
    val num_stops: Int
)
