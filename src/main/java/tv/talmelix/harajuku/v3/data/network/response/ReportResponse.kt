/*
 * Models a points report with an optional total, daily and monthly chart series, and one-day and
 * seven-day summaries. Summary counts and points arrive as nullable strings, while chart rows
 * carry integers.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.network.model.Clip

data class ReportResponse(
  @Json(name = "pointtotal") val pointTotal: String?,
  @Json(name = "report") val dailyChart: List<ChartData>?,
  @Json(name = "reportmonthly") val monthlyChart: List<ChartData>,
  @Json(name = "report1") val dailyReport: Report?,
  @Json(name = "report7") val weeklyReport: Report?
) : BaseResponse() {

  /**
   * Each chart row reads its counts from the JSON keys playcnt and rawcnt.
   */
  data class ChartData(
    val date: String?,
    @Json(name = "playcnt") val dailyPlayCount: Int,
    @Json(name = "rawcnt") val monthlyPlayCount: Int,
    val point: Int
  )

  /**
   * Both report1 and report7 decode into this same shape.
   */
  data class Report(
    @Json(name = "playcnt") val playCount: String?,
    @Json(name = "topclips") val popularClips: List<Clip>?,
    @Json(name = "earnpoint") val earnPoint: String?
  )
}
