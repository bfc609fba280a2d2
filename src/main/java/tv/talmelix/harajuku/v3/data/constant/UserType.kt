/*
 * User kinds from one-letter JSON codes: "C" for CLIPPER and "N" for GENERAL.
 */
package tv.talmelix.harajuku.v3.data.constant

import com.squareup.moshi.Json

enum class UserType {
    @Json(name = "C")
    CLIPPER,

    @Json(name = "N")
    GENERAL
}
