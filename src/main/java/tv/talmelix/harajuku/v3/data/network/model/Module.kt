/*
 * Describes one content module read from JSON: its type, its regular and ad item lists, and the ad
 * spacing.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.constant.ModuleType

/**
 * Both inFeedAdInterval and segmentIndex default to -1 when no value is assigned.
 */
data class Module(
  @Json(name = "module_type") var moduleType: ModuleType? = null,
  @Json(name = "module_items") var moduleItems: List<ModuleItem>? = null,
  @Json(name = "module_ad_items") var moduleAdItems: List<ModuleItem>? = null,
  @Json(name = "in_feed_ad_interval") var inFeedAdInterval: Int = -1,
  @Json(name = "segment_index") var segmentIndex: Int = -1
)
