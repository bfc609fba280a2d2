/*
 * Pairs an address string with its winner codes, which are read from "winner_code".
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json

data class Address(val address: String,
                   @Json(name = "winner_code") val winnerCodes: List<String>)
