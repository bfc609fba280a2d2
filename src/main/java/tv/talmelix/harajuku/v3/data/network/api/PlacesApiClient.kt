/*
 * Declares Retrofit calls to the Places web service for a place's details, a nearby search, and
 * the next page of that search. Unlike the other clients, these return a Call, so callers must
 * execute or enqueue each one.
 */
package tv.talmelix.harajuku.v3.data.network.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import tv.talmelix.harajuku.v3.data.network.response.NearByResponse
import tv.talmelix.harajuku.v3.data.network.response.PlaceDetailResponse

interface PlacesApiClient {

    @GET("/maps/api/place/details/json")
    fun getDetail(
            @Query("key") apiKey: String,
            @Query("reference") reference: String,
            @Query("sensor") sensor: Boolean,
            @Query("language") lang: String
    ): Call<PlaceDetailResponse>

    @GET("/maps/api/place/nearbysearch/json")
    fun getNearByPlaces(
            @Query("key") apiKey: String,
            @Query("name") name: String,
            @Query("location") location: String,
            @Query("radius") radius: Double,
            @Query("language") lang: String,
            @Query("types") types: String
    ): Call<NearByResponse>

    /**
     * Takes only the key and a page token from an earlier nearby search. No-cache makes each page
     * request bypass any HTTP cache.
     */
    @Headers("Cache-Control: no-cache")
    @GET("/maps/api/place/nearbysearch/json")
    fun getNearByPlacesNext(
            @Query("key") key: String,
            @Query("pagetoken") pageToken: String
    ): Call<NearByResponse>

}
