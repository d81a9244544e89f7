package com.zalritra.heavenappandroid.data.retrofit.entities.leg.transit

import ad.b_2

/**
 * Both fields are free strings; nothing here limits type to a fixed set.
 */
data class GoogleVehicleEntity(
    @b_2("name")
    val name: String,
    @b_2("type")
    val type: String
)
