/*
 * Wraps a non-nullable list of live shops as a response body.
 */
package tv.talmelix.harajuku.v3.data.network.response

import tv.talmelix.harajuku.v3.data.network.model.LiveShop

data class LiveShopListResponse(
        val shops: List<LiveShop>
) : BaseResponse()
