/*
 * Models one variation; Moshi reads its stock value from the JSON key count.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json

data class Variation(
    val id: Int,
    val label: String,
    @Json(name = "count") val stock: Int
)
