/*
 * Holds the lat and lng Doubles of the point where a step ends.
 */
package com.zalritra.heavenappandroid.data.retrofit.entities.leg

import com.google.gson.annotations.SerializedName

data class GoogleLegEndLocation(@SerializedName("lat") val lat: Double,
                                @SerializedName("lng") val lng: Double)
