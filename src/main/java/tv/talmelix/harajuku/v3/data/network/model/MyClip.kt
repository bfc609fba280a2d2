/*
 * Read-only viewer state for one clip, parsed by Moshi. isMe has no @Json name, so its key is the
 * property name itself.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json

data class MyClip(
    @Json(name = "heartusers")
    val heartedUsers: List<User>,
    @Json(name = "supporters")
    val supporters: List<User>,
    @Json(name = "isfavorite")
    val hasMyList: Boolean,
    @Json(name = "isgood")
    val isLike: Boolean,
    @Json(name = "isfollow")
    val isFollow: Boolean,
    val isMe: Boolean
)
