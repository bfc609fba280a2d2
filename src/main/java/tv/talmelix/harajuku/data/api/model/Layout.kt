/*
 * Holds layout values read from JSON by Gson: optional padding, a corner radius from
 * corner_radius, and a background color that ColorTypeAdapter decodes into an Int.
 */
package tv.talmelix.harajuku.data.api.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import tv.talmelix.harajuku.data.api.util.ColorTypeAdapter

data class Layout(
    var padding: Padding? = null,

    @SerializedName("corner_radius")
    var radius: Int = 0,

    @SerializedName("background")
    @JsonAdapter(ColorTypeAdapter::class)
    var bgColor: Int = 0
)
