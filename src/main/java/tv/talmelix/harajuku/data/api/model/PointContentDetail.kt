/*
 * Holds one point-priced content entry as Gson parses it from JSON, with wire keys mapped to
 * property names by @SerializedName and the "opendt" value converted to a Date by DateTypeAdapter.
 * The @Parcel marker ties it to the Parcelable wrapper in this package, which copies each property
 * to and from an Android Parcel.
 */
package tv.talmelix.harajuku.data.api.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date
import org.parceler.Parcel
import tv.talmelix.harajuku.data.api.util.DateTypeAdapter

/**
 * Every property has a default, so Kotlin generates a no-arg constructor; the parcel reader builds
 * instances through it, and a key absent from the JSON leaves its default, such as 0 for rawPoint.
 */
@Parcel
data class PointContentDetail(
    var id: String? = null,
    @SerializedName("content_id") var contentId: String? = null,
    @SerializedName("contentno") var contentNo: String? = null,
    var clip: Clip? = null,
    var clip2: Clip? = null,
    @SerializedName("price") var point: String? = null,
    @SerializedName("rawprice") var rawPoint: Int = 0,
    @JsonAdapter(DateTypeAdapter::class)
    @SerializedName("opendt") var publishedAt: Date? = null,
    var score: String? = null,
    var rank: String? = null,
    @SerializedName("diff") var rankArrow: RankArrow? = null,
    @SerializedName("nextto") var nextTo: String? = null,
    @SerializedName("status") var status: PointClipStatus? = null,
    var countdown: Int = 0
)
