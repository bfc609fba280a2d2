/*
 * Holds a user's rank and the overall rank from rankall, both as non-null Ints.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json

data class UserRanking(
    val rank: Int,
    @Json(name = "rankall")
    val rankAll: Int
)
