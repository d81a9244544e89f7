/*
 * Holds a duration as text and value, so value must be parsed before arithmetic.
 */
package com.zalritra.heavenappandroid.data.retrofit.entities.leg

import com.google.gson.annotations.SerializedName

data class GoogleLegDuration(@SerializedName("text")val text:String,@SerializedName("value") val value: String)
