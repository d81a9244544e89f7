package com.zalritra.heavenappandroid.data.retrofit.entities.leg.transit

import ad.b_2

/**
 * All six properties are non-null with no defaults, so every one must be given at construction.
 */
data class GoogleTransitDetailsEntity(
    @b_2("arrival_stop")
    val arrival_stop: GoogleArrivalStopEntity,
    @b_2("departure_stop")
    val departure_stop: GoogleDepartureStopEntity,
    @b_2("headsign")
    val headsign: String,
    @b_2("headway")
    val headway: Int,
    @b_2("line")
    val line: GoogleTransitLineEntity,
    @b_2("num_stops")
    val num_stops: Int
)
