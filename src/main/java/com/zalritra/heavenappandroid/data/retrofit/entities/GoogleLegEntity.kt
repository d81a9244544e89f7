/*
 * Gson model of one entry in a legs array; each SerializedName must match its JSON key exactly, so
 * Kotlin properties can be renamed freely but changing an annotation string stops that field from
 * being filled.
 */
package com.zalritra.heavenappandroid.data.retrofit.entities

import com.google.gson.annotations.SerializedName
import com.zalritra.heavenappandroid.data.retrofit.entities.leg.GoogleLegDistance
import com.zalritra.heavenappandroid.data.retrofit.entities.leg.GoogleLegDuration
import com.zalritra.heavenappandroid.data.retrofit.entities.leg.GoogleLegEndLocation
import com.zalritra.heavenappandroid.data.retrofit.entities.leg.GoogleLegStartLocation

/**
 * Gson fills these by reflection, so a key missing from the JSON can leave a non-null property
 * holding null; steps is a var and can be replaced after parsing.
 */
data class GoogleLegEntity(
    @SerializedName("distance")
    val distance: GoogleLegDistance,
    @SerializedName("duration")
    val duration: GoogleLegDuration,
    @SerializedName("end_address")
    val end_address: String,
    @SerializedName("end_location")
    val end_location: GoogleLegEndLocation,
    @SerializedName("start_address")
    val start_address: String,
    @SerializedName("start_location")
    val start_location: GoogleLegStartLocation,
    @SerializedName("steps")
    var steps: ArrayList<GoogleStepEntity>
)
