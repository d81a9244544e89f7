/*
 * Describes a transit line by its colors, short name and nested vehicle, with Gson reading each
 * field from the snake_case key in its annotation.
 */
package com.zalritra.heavenappandroid.data.retrofit.entities.leg.transit

import com.google.gson.annotations.SerializedName

data class GoogleTransitLineEntity(
    @SerializedName("color")
    val color: String,
    @SerializedName("short_name")
    val short_name: String,
    @SerializedName("text_color")
    val text_color: String,
    @SerializedName("vehicle")
    val vehicle: GoogleVehicleEntity
)
