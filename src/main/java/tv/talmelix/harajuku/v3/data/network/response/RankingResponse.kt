/*
 * Models a ranking reply whose lists sit nested under a ranking key.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.network.model.Clip
import tv.talmelix.harajuku.v3.data.network.model.User

data class RankingResponse(
  val ranking: Ranking
) : BaseResponse() {

  /**
   * Moshi fills users from the JSON key popular and clips from clip.
   */
  data class Ranking(
    @Json(name = "popular") val users: List<User>,
    @Json(name = "clip") val clips: List<Clip>
  )
}
