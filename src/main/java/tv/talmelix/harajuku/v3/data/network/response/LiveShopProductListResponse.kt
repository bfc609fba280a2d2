/*
 * Lists a shop's products, reusing LiveEcItem as the product type.
 */
package tv.talmelix.harajuku.v3.data.network.response

import tv.talmelix.harajuku.v3.data.network.model.LiveEcItem

data class LiveShopProductListResponse(
        val products: List<LiveEcItem>
) : BaseResponse()
