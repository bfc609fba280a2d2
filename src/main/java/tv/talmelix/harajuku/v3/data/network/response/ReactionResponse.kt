/*
 * Maps a reply's activities array onto a list of Comment reactions.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.network.model.Comment

data class ReactionResponse(
  @Json(name = "activities") val reactions: List<Comment>
) : BaseResponse()
