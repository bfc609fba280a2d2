/*
 * Moshi models for a ranking reply: the outer type holds ranking info, which pairs a formatted
 * play count with a rank number and two formatted rank strings.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.adapter.StringNonNullInt

data class UserRankResponse(
  @Json(name = "rankinginfo") val rankingInfo: RankingInfo
) : BaseResponse() {
  data class RankingInfo(
    val ranking: Ranking,
    @Json(name = "formattedplaycount") val formattedPlayCount: String
  )

  data class Ranking(
    @StringNonNullInt val rank: Int,
    @Json(name = "formattedrank") val formattedRank: String,
    @Json(name = "formattedrankall") val formattedRankAll: String
  )
}
