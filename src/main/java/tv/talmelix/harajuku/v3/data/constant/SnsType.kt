/*
 * Social network kinds decoded from lowercase JSON names, with OTHER taken from "other".
 */
package tv.talmelix.harajuku.v3.data.constant

import com.squareup.moshi.Json

enum class SnsType {
    @Json(name = "other")
    OTHER,

    @Json(name = "facebook")
    FACEBOOK,

    @Json(name = "youtube")
    YOUTUBE,

    @Json(name = "twitter")
    TWITTER,

    @Json(name = "instagram")
    INSTAGRAM
}
