/*
 * Holds one module item's content, filled by Gson from JSON and moved between Android components
 * by Parceler. Every field is optional, defaulting to null or false. @SerializedName maps the
 * snake_case JSON keys. moPubManager is @Transient and is never written by the Parcelable wrapper,
 * so after a parcel round trip it is null.
 */
package tv.talmelix.harajuku.data.api.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import tv.talmelix.harajuku.manager.MoPubManager

@Parcel
data class ModuleItem(
    @SerializedName("thumbnail_url")
    var thumbnailUrl: String? = null,
    var title: String? = null,
    var tags: String? = null,
    var clip: Clip? = null,
    var user: User? = null,
    var channel: Channel? = null,
    var link: Link? = null,
    @SerializedName("pointcontent")
    var point: PointContent? = null,
    @SerializedName("web_feature")
    var webFeature: WebFeature? = null,
    var image: Image? = null,
    var text: Text? = null,
    var tag: Tag? = null,
    @SerializedName("live_channel")
    var liveChannel: LiveChannel? = null,
    @JvmField
    var ad: Ad? = null,
    var rank: String? = null,
    var isAdModuleItem: Boolean = false,
    var isMoPubAd: Boolean = false,
    @Transient
    var moPubManager: MoPubManager? = null,
    var isMoPubFailed: Boolean = false,
    var clips: List<Clip>? = null
)
