/*
 * Holds one channel as decoded by Moshi from a network JSON object, with `@Json` renaming wire
 * keys such as "channelsq" or "opendt" onto readable properties. Follower and clip totals arrive
 * twice: as `String` "parsed" values and as `Int` raw counts read through the `StringNonNullInt`
 * qualifier adapter.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.adapter.IntNonNullBool
import tv.talmelix.harajuku.v3.data.adapter.StringNonNullInt

/**
 * Only `owner` and `ownerName` are nullable `var`s, so they alone may be null after parsing and
 * can be reassigned later.
 */
data class Channel(
        val id: String,
        @Json(name = "channelsq") @StringNonNullInt val channelSequence: Int,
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
        @Json(name = "followercnt") @StringNonNullInt val followerRawCount: Int,
        @Json(name = "clipcnt") @StringNonNullInt val clipRawCount: Int,
        @Json(name = "isad") @IntNonNullBool val isAd: Boolean
)
