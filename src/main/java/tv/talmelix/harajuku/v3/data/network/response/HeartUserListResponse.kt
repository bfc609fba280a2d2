/*
 * Carries a non-nullable list of users read from the JSON key "heartusers".
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.network.model.User

data class HeartUserListResponse(
        @Json(name = "heartusers") val users: List<User>
) : BaseResponse()
