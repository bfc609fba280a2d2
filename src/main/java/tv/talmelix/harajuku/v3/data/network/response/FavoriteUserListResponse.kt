package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json

import tv.talmelix.harajuku.v3.data.network.model.User

/**
 * This uses the same "favlist" key as FavoriteClipListResponse, but its elements are users.
 */
data class FavoriteUserListResponse(
    @Json(name = "favlist") val users: List<User>
) : BaseResponse()
