/*
 * Declares three Retrofit GET calls returning Deferred results, none with a time header.
 * getLocaleList's path lacks a leading slash, so it resolves against the base URL path, unlike the
 * rooted home and watch paths.
 */
package tv.talmelix.harajuku.v3.data.network.api

import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query
import tv.talmelix.harajuku.v3.data.network.response.ClipDetailResponse
import tv.talmelix.harajuku.v3.data.network.response.LangResponse
import tv.talmelix.harajuku.v3.data.network.response.TabListResponse

/**
 * キャッシュを意識する API クライアント.
 */
interface CachedApiClient {
    @GET("/v6/home/all")
    fun getHomeAll(): Deferred<TabListResponse>

    @GET("/v4/clip/watch")
    fun getClipDetail(
            @Query("clipid") clipId: String,
            @Query("isown") isOwn: Int
    ): Deferred<ClipDetailResponse>

    @GET("v2/lang/list")
    fun getLocaleList(): Deferred<LangResponse>
}
