/*
 * Maps the JSON keys label1, fontcolor and bgcolor onto label and color properties, beside a clip
 * list.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json

data class Pickup(
        @Json(name = "label1")val label: String,
        @Json(name = "fontcolor")val fontColor: String,
        @Json(name = "bgcolor")val bgColor: String,
        val clips: List<Clip>
)
