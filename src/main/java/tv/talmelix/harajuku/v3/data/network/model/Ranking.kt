/*
 * Moshi fills users from the JSON key "popular" and clips from "clip".
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json

data class Ranking(
    @Json(name = "popular") val users: List<User>,
    @Json(name = "clip") val clips: List<Clip>
)
