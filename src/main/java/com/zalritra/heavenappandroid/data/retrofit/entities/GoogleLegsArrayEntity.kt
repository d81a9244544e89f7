/*
 * Gson model of one entry in the routes array, holding its legs list and the overview_polyline
 * object.
 */
package com.zalritra.heavenappandroid.data.retrofit.entities

import com.google.gson.annotations.SerializedName
import com.zalritra.heavenappandroid.data.retrofit.entities.leg.GoogleLegOverviewPolyline

data class GoogleLegsArrayEntity(
    @SerializedName("legs")
    val legs: ArrayList<GoogleLegEntity>,
    @SerializedName("overview_polyline")
    val overview_polyline: GoogleLegOverviewPolyline
)
