/*
 * Declares the Retrofit endpoints for posting a clip: fetching categories, fetching channels for
 * upload, and sending the clip as a multipart request. Each call returns a Deferred, so callers
 * await the result inside a coroutine.
 */
package tv.talmelix.harajuku.v3.data.network.api

import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import tv.talmelix.harajuku.v3.data.network.response.BaseResponse
import tv.talmelix.harajuku.v3.data.network.response.CategoryListResponse
import tv.talmelix.harajuku.v3.data.network.response.ChannelListForUploadResponse

interface ClipPostApiClient {

    /**
     * Takes no auth headers, unlike the other two calls here.
     */
    @GET("/recvapp/categories/")
    fun getCategories(): Deferred<CategoryListResponse>

    /**
     * When unixTime is null, Retrofit leaves the X-TalmeLix-Ts header out.
     */
    @GET("/recvapp/channels/")
    fun getChannels(
        @Header("X-TalmeLix-Token") accessToken: String,
        @Header("X-TalmeLix-Ts") unixTime: Long?
    ): Deferred<ChannelListForUploadResponse>

    @Multipart
    @POST("/recvapp/up/")
    fun postClip(
        @Header("X-TalmeLix-Token") accessToken: String,
        @Header("X-TalmeLix-Ts") unixTime: Long?,
        @Header("X-TalmeLix-Language") lang: String,
        @PartMap params: Map<String, RequestBody>
    ): Deferred<BaseResponse>

}
