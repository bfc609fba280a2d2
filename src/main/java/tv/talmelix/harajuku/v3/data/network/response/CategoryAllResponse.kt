/*
 * Category and tab lists in one reply; both default to null when missing.
 */
package tv.talmelix.harajuku.v3.data.network.response

import tv.talmelix.harajuku.v3.data.network.model.Category
import tv.talmelix.harajuku.v3.data.network.model.Tab

data class CategoryAllResponse(
    var categories: List<Category>? = null,
    var tabs: List<Tab>? = null
) : BaseResponse()
