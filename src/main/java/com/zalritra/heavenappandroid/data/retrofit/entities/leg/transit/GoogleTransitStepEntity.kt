/*
 * Models one transit step of a leg, reusing the leg's distance, duration, location and polyline
 * types and nesting the transit details.
 */
package com.zalritra.heavenappandroid.data.retrofit.entities.leg.transit

import com.zalritra.heavenappandroid.data.retrofit.entities.leg.GoogleLegDistance
import com.zalritra.heavenappandroid.data.retrofit.entities.leg.GoogleLegDuration
import com.zalritra.heavenappandroid.data.retrofit.entities.leg.GoogleLegEndLocation
import com.zalritra.heavenappandroid.data.retrofit.entities.leg.GoogleLegOverviewPolyline
import com.zalritra.heavenappandroid.data.retrofit.entities.leg.GoogleLegStartLocation

/**
 * With no SerializedName annotations, Gson matches JSON keys to these property names directly, so
 * renaming a property to camelCase would leave it unfilled.
 */
data class GoogleTransitStepEntity(
    val distance: GoogleLegDistance,
    val duration: GoogleLegDuration,
    val end_location: GoogleLegEndLocation,
    val html_instructions: String,
    val maneuver: String,
    val polyline: GoogleLegOverviewPolyline,
    val start_location: GoogleLegStartLocation,
    val transit_details: GoogleTransitDetailsEntity,
    val travel_mode: String
)
