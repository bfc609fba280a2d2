/*
 * Wraps a non-nullable list of LiveEcItem entries as a response body.
 */
package tv.talmelix.harajuku.v3.data.network.response

import tv.talmelix.harajuku.v3.data.network.model.LiveEcItem

data class LiveEcItemResponse(
        val ecItems: List<LiveEcItem>
) : BaseResponse()
