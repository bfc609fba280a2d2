/*
 * Describes one tab, nesting further Tab objects as subtabs, plus optional containers, a dataset
 * type and id, and a layout.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json

import tv.talmelix.harajuku.v3.data.constant.DatasetType

data class Tab(
    @Json(name = "tab_index") val index: Int,
    @Json(name = "display_name") val displayName: String?,

    @Json(name = "subtabs")
    var subTabs: List<Tab>? = null,

    var containers: List<Container>? = null,

    @Json(name = "dataset_type") val datasetType: DatasetType?,
    @Json(name = "dataset_id") val datasetId: String?,

    val layout: Layout,
    @Json(name = "tracking_screen_name") val trackingScreenName: String?,

    val isAddedAds: Boolean
)
