/*
 * Holds a clip status read from the JSON key "clip"; it defaults to null when no value is set.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json

import tv.talmelix.harajuku.v3.data.network.model.ClipStatusForMe

data class ClipStatusResponse(@Json(name = "clip") var status: ClipStatusForMe? = null) : BaseResponse()
