/*
 * Wraps one EcItem, which Moshi reads from the JSON key "item".
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json

data class Shopping(
    @Json(name = "item") val ecItem: EcItem
)
