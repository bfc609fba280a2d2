/*
 * Bundles what one adapter entry needs: one module or a module list, container type and tracker
 * id, index, padding, corner radii, background color, and ad-manager state.
 */
package tv.talmelix.harajuku.data.api.model

import tv.talmelix.harajuku.manager.MoPubManager

/**
 * Every property is a mutable var with a default, so an item can start empty and be filled later;
 * equality and copy cover all sixteen fields.
 */
data class ModuleAdapterItem(
    var module: Module? = null,
    var modules: List<Module>? = null,
    var containerType: ContainerType? = null,
    var containerTrackerId: String? = null,
    var moduleIndex: Int? = null,
    var paddingLeft: Int = 0,
    var paddingRight: Int = 0,
    var paddingTop: Int = 0,
    var paddingBottom: Int = 0,
    var radiusLeftTop: Int = 0,
    var radiusRightTop: Int = 0,
    var radiusLeftBottom: Int = 0,
    var radiusRightBottom: Int = 0,
    var moPubManager: MoPubManager? = null,
    var isMoPubFailed: Boolean = false,
    var bgColor: Int = 0
)
