package com.zalritra.heavenappandroid.data.retrofit.entities

import ad.b_2

/**
 * Top-level route response. An empty routes list means no route came back.
 */
data class GoogleRouteRequestResult(
    @b_2("routes")
    val routes: ArrayList<GoogleLegsArrayEntity>
    )
