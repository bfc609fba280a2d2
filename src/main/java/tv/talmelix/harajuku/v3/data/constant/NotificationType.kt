/*
 * Kinds of user notification that Moshi maps from lowercase names, with "replycomment" becoming
 * REPLY_COMMENT.
 */
package tv.talmelix.harajuku.v3.data.constant

import com.squareup.moshi.Json

enum class NotificationType {
    @Json(name = "comment")
    COMMENT,

    @Json(name = "replycomment")
    REPLY_COMMENT,

    @Json(name = "follow")
    FOLLOW,

    @Json(name = "like")
    LIKE,

    @Json(name = "gift")
    GIFT
}
