/*
 * Tag with its clip count as both a number and a preformatted string; Moshi reads these from the
 * JSON keys clipcnt and formattedclipcnt.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json

data class TagForSearch(
        val id: Int,
        val label: String,
        @Json(name = "clipcnt")
        val clipCount: Int,
        @Json(name = "formattedclipcnt")
        val formattedClipCount: String
)
