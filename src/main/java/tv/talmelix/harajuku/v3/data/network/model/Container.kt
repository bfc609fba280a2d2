/*
 * Screen container read by Moshi, holding its type, layout, modules and a tracking id.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.constant.ContainerType

/**
 * Every property is a nullable var defaulting to null, so callers must null-check each one.
 */
data class Container (
  @Json(name = "container_type")
  var containerType: ContainerType? = null,

  var layout: Layout? = null,

  var modules: List<Module>? = null,

  /** トラッキングのためのID */
  @Json(name = "tracker_id")
  var trackerId: String? = null
)
