/*
 * Declares a single parameterless Retrofit GET that fetches the tag list as a Deferred
 * TagListResponse.
 */
package tv.talmelix.harajuku.v3.data.network.api

import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import tv.talmelix.harajuku.v3.data.network.response.TagListResponse

interface ClipPostApi {
    @GET("/recvapp/tags/")
    fun getTagList(): Deferred<TagListResponse>
}
