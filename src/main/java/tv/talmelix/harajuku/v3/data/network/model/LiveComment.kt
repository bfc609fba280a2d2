/*
 * Holds one live comment, taking user_id and user_name from snake_case JSON keys.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json

data class LiveComment(
    val id: Int,
    val body: String,
    @Json(name = "user_id") val userId: Int,
    @Json(name = "user_name") val userName: String
)
