/*
 * Holds a home-screen container read from JSON: its type, layout, modules and tracker id, each
 * nullable and defaulting to null.
 */
package tv.talmelix.harajuku.data.api.model

import com.google.gson.annotations.SerializedName

data class Container(
    @SerializedName("container_type") var containerType: ContainerType? = null,
    var layout: Layout? = null,
    var modules: List<Module>? = null,
    @SerializedName("tracker_id") var trackerId: String? = null
)
