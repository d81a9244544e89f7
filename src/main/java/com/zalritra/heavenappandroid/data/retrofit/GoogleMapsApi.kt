package com.zalritra.heavenappandroid.data.retrofit

import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleRouteRequestResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The Directions web service (base URL in di/GoogleMapsServiceDefinition). Each call takes the
 * language code and the two points as "lat,lng", and asks for every route of one travel mode.
 */
interface GoogleMapsApi {
    @GET("json?mode=walking&alternatives=true")
    fun getRouteInfo(
        @Query("language") language: String,
        @Query("origin") origin: String,
        @Query("destination") destination: String
    ): Call<GoogleRouteRequestResult>

    @GET("json?mode=driving&alternatives=true")
    fun getCarRoute(
        @Query("language") language: String,
        @Query("origin") origin: String,
        @Query("destination") destination: String
    ): Call<GoogleRouteRequestResult>

    @GET("json?mode=transit&alternatives=true")
    fun getTransitRoute(
        @Query("language") language: String,
        @Query("origin") origin: String,
        @Query("destination") destination: String
    ): Call<GoogleRouteRequestResult>
}
