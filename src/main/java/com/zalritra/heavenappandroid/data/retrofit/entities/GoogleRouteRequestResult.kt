/*
 * Root Gson model of the response, nesting routes, then legs, then steps.
 */
package com.zalritra.heavenappandroid.data.retrofit.entities

import com.google.gson.annotations.SerializedName

data class GoogleRouteRequestResult(
    @SerializedName("routes")
    val routes: ArrayList<GoogleLegsArrayEntity>
    )
