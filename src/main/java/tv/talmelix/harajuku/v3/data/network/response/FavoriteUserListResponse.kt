package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json

import tv.talmelix.harajuku.v3.data.network.model.Clip

/**
 * This uses the same "favlist" key as FavoriteClipListResponse, and its elements are typed as
 * Clip.
 */
data class FavoriteUserListResponse(
    @Json(name = "favlist") val users: List<Clip>
) : BaseResponse()
