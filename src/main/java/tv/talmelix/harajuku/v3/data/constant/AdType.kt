/*
 * Ad kinds that Moshi reads and writes as the lowercase JSON name in each constant's @Json
 * annotation.
 */
package tv.talmelix.harajuku.v3.data.constant

import com.squareup.moshi.Json

enum class AdType {
    @Json(name = "five")
    FIVE,

    @Json(name = "facebook_applovin")
    FACEBOOK_APPLOVIN,

    @Json(name = "poly")
    POLY,

    /**
     * TOPのインフィード広告
     */
    @Json(name = "top_in_feed")
    TOP_IN_FEED
}
