/*
 * Comment as read by Moshi, with clearer property names mapped from the server keys sq, userinfo
 * and updatedt.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json

/**
 * commentedAt keeps the updatedt text as a String, and no date parsing happens here.
 */
data class Comment(
  @Json(name = "sq")
  val id: Int,

  @Json(name = "userinfo")
  val commenter: User,

  @Json(name = "updatedt")
  val commentedAt: String,

  /** コメント本文 */
  @Json(name = "body")
  val content: String,

  /** コメント投稿時に特定のギフトを付加した場合には、その id */
  @Json(name = "giftid")
  val giftId: Int
)
