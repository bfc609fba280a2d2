/*
 * Channel detail reply with clips, follower and clipper users, and follow state.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.adapter.IntNonNullBool
import tv.talmelix.harajuku.v3.data.network.model.Channel
import tv.talmelix.harajuku.v3.data.network.model.Clip
import tv.talmelix.harajuku.v3.data.network.model.User

/**
 * Key "clippers" maps to users and "isfollow" to isFollow via IntNonNullBool; no field has a
 * default.
 */
data class ChannelDetailResponse(
    val channel: Channel,
    val clips: List<Clip>,
    val followers: List<User>,
    @Json(name = "clippers") val users: List<User>,
    @IntNonNullBool
    @Json(name = "isfollow") val isFollow: Boolean
) : BaseResponse()
