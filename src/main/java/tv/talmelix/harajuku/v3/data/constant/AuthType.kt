/*
 * Login types, where shortName holds the same string as each constant's @Json name.
 */
package tv.talmelix.harajuku.v3.data.constant

import com.squareup.moshi.Json

enum class AuthType(val shortName: String) {
    @Json(name = "tw")
    TWITTER("tw"),

    @Json(name = "fb")
    FACEBOOK("fb"),

    @Json(name = "mail")
    EMAIL("mail")
}
