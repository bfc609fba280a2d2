/*
 * Clip is the Moshi-mapped network model of one video clip. Its @Json names map the short server
 * keys onto readable properties, and the imported qualifier annotations send some flag and count
 * fields through custom adapters. relatedClips and adClips hold nested Clip objects of the same
 * shape. Equality and hashing depend only on id, and getThumbnailUrl picks a thumbnail source from
 * several optional fields.
 */
package tv.talmelix.harajuku.v3.data.network.model

import android.os.Build

import com.squareup.moshi.Json

import java.util.Date

import tv.talmelix.harajuku.v3.data.adapter.IntNullableBool
import tv.talmelix.harajuku.v3.data.adapter.StringNonNullInt
import tv.talmelix.harajuku.v3.data.adapter.StringNullableInt
import tv.talmelix.harajuku.v3.util.ext.isNotNullOrBlank

/**
 * visibleDate is the only mutable property and defaults to true. Changing it never alters
 * equality, so a clip can be toggled while it sits in a set or serves as a map key.
 */
data class Clip(
        val id: String,
        val title: String,
        val duration: String?,
        @Json(name = "sq") val sequence: Int,
        @Json(name = "cateid") val cateId: Int?,
        @Json(name = "clipurl") val rootUrl: String?,

        @Json(name = "maintext") val description: String?,

        @Json(name = "parsedopendt") val relativePublishedAt: String?,
        @Json(name = "opendt") val openDate: String?,

        @Json(name = "user") val uploader: User?,

        @Json(name = "relatedclips") val relatedClips: List<Clip>?,
        @Json(name = "adclips") val adClips: List<Clip>?,
        @Json(name = "shopname") val shopName: String?,
        @Json(name = "shopaddress") val shopAddress: String?,
        @Json(name = "shoptel") val shopTel: String?,
        @Json(name = "shopurl") val shopUrl: String?,
        @Json(name = "lat") val latitude: String?,
        @Json(name = "lon") val longitude: String?,
        @Json(name = "specialthumbnail") val spThumbnail: String?,

        @Json(name = "topthumbnail") val topThumbnail: String?,

        @Json(name = "catname") val categoryName: String?,

        @Json(name = "thumbnail") val thumbnail: String?,

        val comments: List<Comment>?,

        @Json(name = "activities") val reactions: List<Comment>?,

        val category: Category?,

        val tags: List<Tag>?,



        @Json(name = "isfavorite") @IntNullableBool val isFav: Boolean?,
        @Json(name = "isgood") @IntNullableBool val isLike: Boolean?,
        @Json(name = "isfollow") @IntNullableBool val isFollow: Boolean?,
        @Json(name = "isvalid") @IntNullableBool val isValid: Boolean?,
        @Json(name = "isad") @IntNullableBool val isAd: Boolean?,


        @Json(name = "goodcnt") @StringNullableInt val rawLikeCount: Int?,
        @Json(name = "cmtcnt") @StringNullableInt val rawCommentCount: Int?,


        @Json(name = "parsedgoodcnt") val likeCount: String?,

        @Json(name = "parsedcmtcnt") val commentCount: String?,

        @Json(name = "playcnt") val playCount: String?,

        @Json(name = "favcnt") val myListCount: String?,

        @Json(name = "cheercnt") val cheerCount: String?,

        @Json(name = "thumbnail1") @StringNonNullInt val thumbnailCue: Int,


        @Json(name = "channelsq") @StringNullableInt val channelSequence: Int?,

        @Json(name = "utcunixts") val openedAt: Date?,
        @Json(name = "channeltitle") val channelTitle: String?,

        @Json(name = "heartusers") val heartedUsers: List<User>?,
        @Json(name = "ec") val ecUrl: String?,

        @Json(name = "ectext") val ecText: String?,

        @Json(name = "eccategory") val ecCategory: String?,

        @Json(name = "streamingurl") val streamingUrl: String?,


        var visibleDate: Boolean = true,
        val locale: String?,


        val shopping: Shopping?,


        @Json(name = "statusForMe") val myClip: MyClip?) {

    // Clips are identified by id alone
    override fun equals(other: Any?): Boolean {
        // Two clips with the same id but different counts, flags or comments compare equal. This
        // overrides the field-by-field equality the data class would otherwise generate.
        return other is Clip && this.id == other.id
    }

    // The hash must use the same single field as equals. If other properties fed into it, equal
    // clips could land in different hash buckets.
    override fun hashCode(): Int {
        return id.hashCode()
    }

    // Prefers the special thumbnail, then the plain one, then a frame image built from rootUrl and thumbnailCue
    fun getThumbnailUrl(): String {
        return when {
            // A blank special thumbnail is treated like a missing one and falls through to the
            // next choice.
            spThumbnail.isNotNullOrBlank() -> spThumbnail!!
            thumbnail.isNotNullOrBlank() -> thumbnail!!
            // The frame name is built by zero-padding thumbnailCue to four digits. For example,
            // rootUrl "base" with cue 7 gives "base/th_w240_0007_l.jpg" above API 20, and the "_m"
            // variant on API 20 or older. A cue of 12345 keeps all five digits. If none of the
            // three sources is usable, the result is an empty string.
            rootUrl.isNotNullOrBlank() -> StringBuilder()
                    .append(rootUrl!!)
                    .append(if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                                "/th_w240_%04d_l.jpg"
                             } else {
                                 "/th_w240_%04d_m.jpg"
                             }
                             .format(thumbnailCue))
                    .toString()
            else -> ""
        }
    }
}
