/*
 * Holds one point content entry filled by Gson, with a content type that defaults to GENERAL and
 * an optional list of PointContentDetail items; it is marked for Parceler.
 */
package tv.talmelix.harajuku.data.api.model

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class PointContent(
    var id: Int = 0,
    var title: String? = null,
    var description: String? = null,
    @SerializedName("contenttype") var contentType: ContentType = ContentType.GENERAL,
    var thumbnail: String? = null,
    @SerializedName("showindex") var borderLineIndex: String? = null,
    @SerializedName("explaintext") var explainText: String? = null,
    @SerializedName("content_details") var pointContentDetail: List<PointContentDetail>? = null
)
