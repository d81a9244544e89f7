/*
 * Holds the lat and lng Doubles of the point where a step starts.
 */
package com.zalritra.heavenappandroid.data.retrofit.entities.leg

import com.google.gson.annotations.SerializedName

data class GoogleLegStartLocation(@SerializedName("lat") val lat: Double,@SerializedName("lng") val lng: Double)
