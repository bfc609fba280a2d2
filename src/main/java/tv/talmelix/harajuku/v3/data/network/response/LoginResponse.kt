/*
 * Wraps an Auth object holding a token and a user id, with the id read from the JSON key "id".
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json

data class LoginResponse(
        val auth: Auth
) : BaseResponse() {
    data class Auth(
            val token: String,
            @Json(name = "id") val userId: Int
    )
}
