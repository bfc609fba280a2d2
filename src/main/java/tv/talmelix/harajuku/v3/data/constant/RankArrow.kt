/*
 * Rank change markers from one-letter JSON codes: N, U, E and D.
 */
package tv.talmelix.harajuku.v3.data.constant

import com.squareup.moshi.Json

enum class RankArrow {
    @Json(name = "N")
    NEW,

    @Json(name = "U")
    UP,

    @Json(name = "E")
    SAME,

    @Json(name = "D")
    DOWN
}
