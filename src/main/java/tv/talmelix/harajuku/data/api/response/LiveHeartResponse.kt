/*
 * Wraps one PlayHeartLevel value read from the JSON key level.
 */
package tv.talmelix.harajuku.data.api.response

import tv.talmelix.harajuku.data.api.model.PlayHeartLevel

data class LiveHeartResponse(
        val level: PlayHeartLevel
) : BaseResponse()
