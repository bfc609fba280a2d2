/*
 * Describes one module: its type, its regular and ad item lists, an in-feed ad interval and a
 * segment index, mapped from snake_case JSON keys by Gson.
 */
package tv.talmelix.harajuku.data.api.model

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class Module(
        @SerializedName("module_type") var moduleType: ModuleType? = null,
        @SerializedName("module_items") var moduleItems: List<ModuleItem>? = null,
        @SerializedName("module_ad_items") var moduleAdItems: List<ModuleItem>? = null,
        @SerializedName("in_feed_ad_interval") var inFeedAdInterval: Int = -1,
        @SerializedName("segment_index") var segmentIndex: Int = -1
)
