/*
 * Holds a user's counters as nullable strings from the parsed* keys. It also holds the follow
 * count as an Int, next to an incentive rank.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.adapter.StringNonNullInt

/**
 * rawFollowCount is a non-null Int read from followcnt through StringNonNullInt, unlike the
 * nullable string followCount.
 */
data class UserInfo(
    @Json(name = "parsedclipcnt")
    val clipCount: String?,

    @Json(name = "parsedgoodcnt")
    val likeCount: String?,

    @Json(name = "parsedfavcnt")
    val favCount: String?,

    @Json(name = "parsedfollowcnt")
    val followCount: String?,

    @Json(name = "parsedfollowercnt")
    val followerCount: String?,

    @Json(name = "parsedchannelcnt")
    val channelCount: String?,

    @Json(name = "insentiverank")
    val insentive: UserInsentive?,

    @Json(name = "followcnt")
    @StringNonNullInt
    val rawFollowCount: Int
)
