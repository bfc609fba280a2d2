/*
 * Carries a live category id plus names read from "catnameen" and "catname".
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json

data class LiveCategory(
    var id: Int,
    @Json(name = "catnameen") val name: String?,
    @Json(name = "catname") val kana: String?
)
