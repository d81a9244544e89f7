/*
 * Keeps a polyline's points string exactly as received, without decoding it.
 */
package com.zalritra.heavenappandroid.data.retrofit.entities.leg

import com.google.gson.annotations.SerializedName

data class GoogleLegOverviewPolyline(@SerializedName("points") val points: String)
