/*
 * Mutable model for one module entry, parsed from JSON by Moshi. @Json maps server keys such as
 * thumbnail_url and live_channel, and every content field defaults to null, so absent keys leave
 * it null.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.manager.MoPubManager

data class ModuleItem(
    @Json(name = "thumbnail_url")
    var thumbnailUrl: String? = null,
    var title: String? = null,
    var tags: String? = null,
    var clip: Clip? = null,
    var user: User? = null,
    var channel: Channel? = null,
    var link: Link? = null,
    @Json(name = "pointcontent")
    var point: PointContent? = null,
    @Json(name = "web_feature")
    var webFeature: WebFeature? = null,
    var image: Image? = null,
    var text: Text? = null,
    var tag: Tag? = null,
    var youtube: YouTube? = null,
    @Json(name = "live_channel")
    var liveChannel: LiveChannel? = null,
    @JvmField
    var ad: Ad? = null,
    var rank: String? = null,
    var isAdModuleItem: Boolean = false,
    var isMoPubAd: Boolean = false,

    @Transient
    var moPubManager: MoPubManager? = null,
    var isMoPubFailed: Boolean = false
)
