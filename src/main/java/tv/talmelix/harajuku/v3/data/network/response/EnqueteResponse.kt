/*
 * Pairs an enquete with a required token string read from the JSON key "ott".
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json

import tv.talmelix.harajuku.v3.data.network.model.Enquete

data class EnqueteResponse(@Json(name = "ott") val token: String, val enquete: Enquete) : BaseResponse()
