/*
 * Status reply that reads statusCode from the key status and allows a null message.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json

data class SimpleResponse(
        @Json(name = "status")
        var statusCode: Int = 0,
        val message: String?
)
