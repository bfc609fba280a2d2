/*
 * Same shape as SimpleResponse, except message is declared non-null.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json

data class SyncBatchResponse(
        @Json(name = "status")
        var statusCode: Int = 0,
        val message: String
)
