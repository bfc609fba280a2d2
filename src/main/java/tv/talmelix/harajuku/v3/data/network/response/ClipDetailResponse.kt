/*
 * Holds one required clip decoded from a clip detail response.
 */
package tv.talmelix.harajuku.v3.data.network.response

import tv.talmelix.harajuku.v3.data.network.model.Clip

data class ClipDetailResponse(
    val clip: Clip
) : BaseResponse()
