package com.zalritra.heavenappandroid.data.retrofit.entities.leg.transit

import ad.b_2

/**
 * Holds only the stop name, so two arrival stops with equal names compare equal.
 */
data class GoogleArrivalStopEntity(
    @b_2("name")
    val name: String
)
