/*
 * Describes one routing step parsed from JSON by Gson, which binds each property to the key in its
 * @SerializedName annotation. Distance, duration, start and end points and the encoded polyline
 * reuse the leg value classes, so they share one shape with the other models.
 */
package com.zalritra.heavenappandroid.data.retrofit.entities

import com.google.gson.annotations.SerializedName
import com.zalritra.heavenappandroid.data.retrofit.entities.leg.GoogleLegDistance
import com.zalritra.heavenappandroid.data.retrofit.entities.leg.GoogleLegDuration
import com.zalritra.heavenappandroid.data.retrofit.entities.leg.GoogleLegEndLocation
import com.zalritra.heavenappandroid.data.retrofit.entities.leg.GoogleLegOverviewPolyline
import com.zalritra.heavenappandroid.data.retrofit.entities.leg.GoogleLegStartLocation
import com.zalritra.heavenappandroid.data.retrofit.entities.leg.transit.GoogleTransitDetailsEntity

/**
 * The type is recursive: steps holds nested sub-steps of this same class. Both steps and
 * transit_details are nullable, so a step without either key still parses, and callers must
 * null-check before walking deeper.
 */
data class GoogleStepEntity(
    @SerializedName("distance") val distance: GoogleLegDistance,
    @SerializedName("duration") val duration: GoogleLegDuration,
    @SerializedName("end_location") val end_location: GoogleLegEndLocation,
    @SerializedName("html_instructions") val html_instructions: String,
    @SerializedName("maneuver") val maneuver: String,
    @SerializedName("polyline") val polyline: GoogleLegOverviewPolyline,
    @SerializedName("start_location") val start_location: GoogleLegStartLocation,
    @SerializedName("travel_mode") val travel_mode: String,
    @SerializedName("transit_details") val transit_details: GoogleTransitDetailsEntity?,
    @SerializedName("steps") val steps:ArrayList<GoogleStepEntity>?
)
