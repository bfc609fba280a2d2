/*
 * Holds a shop's id, name and cart URL, which Moshi reads from "cart_url".
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json

data class Shop(
    val id: Int,
    val name: String,
    @Json(name = "cart_url") val cartUrl: String
)
