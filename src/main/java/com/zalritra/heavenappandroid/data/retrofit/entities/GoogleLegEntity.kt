package com.zalritra.heavenappandroid.data.retrofit.entities

import ad.b_2
import com.zalritra.heavenappandroid.data.retrofit.entities.leg.GoogleLegDistance
import com.zalritra.heavenappandroid.data.retrofit.entities.leg.GoogleLegDuration
import com.zalritra.heavenappandroid.data.retrofit.entities.leg.GoogleLegEndLocation
import com.zalritra.heavenappandroid.data.retrofit.entities.leg.GoogleLegStartLocation

/**
 * One leg of a route: its distance, duration, start and end as address and location, and its
 * steps. steps is a mutable var, so the list can be replaced or edited after parsing.
 */
data class GoogleLegEntity(
    @b_2("distance")
    val distance: GoogleLegDistance,
    @b_2("duration")
    val duration: GoogleLegDuration,
    @b_2("end_address")
    val end_address: String,
    @b_2("end_location")
    val end_location: GoogleLegEndLocation,
    @b_2("start_address")
    val start_address: String,
    @b_2("start_location")
    val start_location: GoogleLegStartLocation,
    @b_2("steps")
    var steps: ArrayList<GoogleStepEntity>
)
