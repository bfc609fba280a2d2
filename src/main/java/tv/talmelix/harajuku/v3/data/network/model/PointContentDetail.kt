/*
 * Carries one detail row of a point content, pairing two clips with price, score, rank, status and
 * countdown values read from JSON.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json
import java.util.Date
import tv.talmelix.harajuku.v3.data.constant.PointClipStatus
import tv.talmelix.harajuku.v3.data.constant.RankArrow

/**
 * Many JSON keys differ from the property names: price becomes point, and rawprice becomes the
 * integer rawPoint. The opendt key fills a Date, which Moshi parses only when a Date adapter is
 * registered.
 */
data class PointContentDetail(
        var id: String? = null,
        @Json(name = "content_id")
        var contentId: String? = null,
        @Json(name = "contentno")
        var contentNo: String? = null,
        var clip: Clip? = null,
        var clip2: Clip? = null,
        @Json(name = "price")
        var point: String? = null,
        @Json(name = "rawprice")
        var rawPoint: Int = 0,
        @Json(name = "opendt")
        var publishedAt: Date? = null,
        var score: String? = null,
        var rank: String? = null,
        @Json(name = "diff")
        var rankArrow: RankArrow? = null,
        @Json(name = "nextto")
        var nextTo: String? = null,
        @Json(name = "status")
        var status: PointClipStatus? = null,
        @Json(name = "countdown")
        var countDown: Int = 0
)
