/*
 * Wraps one PlayHeartLevel value, held in the property named level.
 */
package tv.talmelix.harajuku.v3.data.network.response

import tv.talmelix.harajuku.v3.data.constant.PlayHeartLevel

data class LiveHeartResponse(
        val level: PlayHeartLevel
) : BaseResponse()
