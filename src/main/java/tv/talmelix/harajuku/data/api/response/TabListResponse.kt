/*
 * Wraps an optional list of Tab entries under the key tabs.
 */
package tv.talmelix.harajuku.data.api.response

import tv.talmelix.harajuku.data.api.model.Tab

data class TabListResponse(
        var tabs: List<Tab>? = null
) : BaseResponse()
