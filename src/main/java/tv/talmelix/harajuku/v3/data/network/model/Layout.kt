/*
 * Holds box styling read from JSON; corner radius and background colour fall back to 0 when
 * absent.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json

import tv.talmelix.harajuku.v3.data.adapter.IntColor

data class Layout(
        var padding: Padding? = null,
        @Json(name = "corner_radius") var radius: Int = 0,
        @IntColor @Json(name = "background") var bgColor: Int = 0
)
