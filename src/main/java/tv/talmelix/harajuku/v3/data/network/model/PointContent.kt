/*
 * Holds a point content entry with its nested detail list; every field is mutable with a default,
 * and three JSON keys are renamed.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json

data class PointContent(
    var id: Int = 0,
    var title: String? = null,
    var description: String? = null,
    var thumbnail: String? = null,
    @Json(name = "showindex")
    var borderLineIndex: String? = null,
    @Json(name = "explaintext")
    var explainText: String? = null,
    @Json(name = "content_details")
    var pointContentDetail: List<PointContentDetail>? = null
)
