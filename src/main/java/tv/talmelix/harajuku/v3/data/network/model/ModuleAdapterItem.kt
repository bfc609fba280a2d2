/*
 * Bundles a single module or a list of modules with container data, padding, corner radii and
 * ad-manager state.
 */
package tv.talmelix.harajuku.v3.data.network.model

import tv.talmelix.harajuku.v3.data.constant.ContainerType
import tv.talmelix.harajuku.v3.manager.MoPubManager

/**
 * Only bgColor is mutable; every other field is fixed at construction.
 */
data class ModuleAdapterItem(
  val module: Module?,
  val modules: List<Module>?,
  val containerType: ContainerType?,
  val containerTrackerId: String?,
  val moduleIndex: Int?,
  val paddingLeft: Int,
  val paddingRight: Int,
  val paddingTop: Int,
  val paddingBottom: Int,
  val radiusLeftTop: Int,
  val radiusRightTop: Int,
  val radiusLeftBottom: Int,
  val radiusRightBottom: Int,
  val moPubManager: MoPubManager?,
  val isMoPubFailed: Boolean,
  var bgColor: Int = 0
)
