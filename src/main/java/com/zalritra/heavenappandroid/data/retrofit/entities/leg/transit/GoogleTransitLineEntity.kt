package com.zalritra.heavenappandroid.data.retrofit.entities.leg.transit

import ad.b_2

/**
 * color and text_color stay raw strings; nothing here parses or checks their format.
 */
data class GoogleTransitLineEntity(
    @b_2("color")
    val color: String,
    @b_2("short_name")
    val short_name: String,
    @b_2("text_color")
    val text_color: String,
    @b_2("vehicle")
    val vehicle: GoogleVehicleEntity
)
