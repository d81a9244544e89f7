package com.zalritra.heavenappandroid.data.retrofit.entities

import ad.b_2
import com.zalritra.heavenappandroid.data.retrofit.entities.leg.GoogleLegOverviewPolyline

/**
 * One route: its legs plus a single overview polyline covering them.
 */
data class GoogleLegsArrayEntity(
    @b_2("legs")
    val legs: ArrayList<GoogleLegEntity>,
    @b_2("overview_polyline")
    val overview_polyline: GoogleLegOverviewPolyline
)
