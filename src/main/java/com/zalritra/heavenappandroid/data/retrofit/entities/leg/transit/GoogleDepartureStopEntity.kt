package com.zalritra.heavenappandroid.data.retrofit.entities.leg.transit

import ad.b_2

/**
 * Same shape as the arrival stop but a separate type, so the two cannot be swapped.
 */
data class GoogleDepartureStopEntity(
    @b_2("name")
    val name: String
)
