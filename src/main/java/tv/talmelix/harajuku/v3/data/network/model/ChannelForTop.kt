/*
 * Holds one channel entry decoded by Moshi, with @Json mapping server keys such as channelsq,
 * opendt and isad onto Kotlin property names.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.adapter.IntNonNullBool
import tv.talmelix.harajuku.v3.data.adapter.StringNonNullInt

/**
 * Follower and clip counts arrive twice: as strings from the parsed keys and as Int from
 * followercnt and clipcnt. Only owner and ownerName are nullable vars, so they may be missing from
 * the JSON or be set after decoding.
 */
data class ChannelForTop(
    val id: String,
    @StringNonNullInt @Json(name = "channelsq") val channelSequence: Int,
    val title: String,
    val description: String,
    val url: String,
    @Json(name = "thumbnail") val imageUrl: String,
    @Json(name = "opendt") val publishedAt: String,
    @Json(name = "parsedgoodcnt") val likeCount: String,
    @Json(name = "parsedclipcnt") val clipCount: String,
    @Json(name = "parsedfollowercnt") val followerCount: String,
    @Json(name = "parsedclippercnt") val clipperCount: String,
    @Json(name = "user") var owner: User?,
    @Json(name = "nickname") var ownerName: String?,
    @Json(name = "clipperList") val clippers: List<User>,
    @Json(name = "chthumbnail") val imageUrlForChannelTop: String,
    @StringNonNullInt @Json(name = "followercnt") val followerRawCount: Int,
    @StringNonNullInt @Json(name = "clipcnt") val clipRawCount: Int,
    @IntNonNullBool @Json(name = "isad") val isAd: Boolean,
    val index: Int
)
