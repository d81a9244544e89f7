/*
 * Holds a distance as a text and value pair, both Strings.
 */
package com.zalritra.heavenappandroid.data.retrofit.entities.leg

import com.google.gson.annotations.SerializedName

data class GoogleLegDistance(@SerializedName("text") val text: String, @SerializedName("value") val value: String)
