/*
 * Maps a report payload onto a point total, daily and monthly chart series, and daily and weekly
 * summaries. The nested Report and ChartData types hold those summaries and chart rows, and every
 * field may be left unset.
 */
package tv.talmelix.harajuku.data.api.response

import com.google.gson.annotations.SerializedName

import tv.talmelix.harajuku.data.api.model.Clip

class ReportResponse : BaseResponse() {

    @SerializedName("pointtotal")
    var pointTotal: String? = null

    @SerializedName("report")
    var dailyChart: List<ChartData>? = null

    @SerializedName("reportmonthly")
    var monthlyChart: List<ChartData>? = null

    @SerializedName("report1")
    var dailyReport: Report? = null

    @SerializedName("report7")
    var weeklyReport: Report? = null

    /**
     * Play count and earned points are strings here, so callers must parse them before doing
     * arithmetic.
     */
    data class Report(
            @SerializedName("playcnt")
            var playCount: String? = null,
            @SerializedName("topclips")
            var popularClips: List<Clip>? = null,
            @SerializedName("earnpoint")
            var earnPoint: String? = null
    )


    /**
     * Each chart row keeps its counts as Int, unlike Report and pointTotal, and any unset count
     * stays zero.
     */
    data class ChartData(
            var date: String? = null,
            @SerializedName("playcnt")
            var dailyPlayCount: Int = 0,
            @SerializedName("rawcnt")
            var monthlyPlayCount: Int = 0,
            var point: Int = 0)
}
