/*
 * Survey answer kinds, where "select" maps to SELECTION and TEXT has no @Json name, so Moshi uses
 * "TEXT".
 */
package tv.talmelix.harajuku.v3.data.constant

import com.squareup.moshi.Json

enum class EnqueteType {
    @Json(name = "select")
    SELECTION,
    TEXT
}
