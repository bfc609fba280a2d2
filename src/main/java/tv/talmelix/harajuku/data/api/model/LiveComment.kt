/*
 * Holds one live comment parsed by Gson, with user_id and user_name mapped to camelCase
 * properties.
 */
package tv.talmelix.harajuku.data.api.model

import com.google.gson.annotations.SerializedName

data class LiveComment(
    val id: Int,
    val body: String,

    @SerializedName("user_id")
    val userId: Int,

    @SerializedName("user_name")
    val userName: String
)
