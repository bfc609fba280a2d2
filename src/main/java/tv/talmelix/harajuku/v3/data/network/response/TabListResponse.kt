/*
 * Wraps an optional tab list that callers may later reassign.
 */
package tv.talmelix.harajuku.v3.data.network.response

import tv.talmelix.harajuku.v3.data.network.model.Tab

data class TabListResponse(
        var tabs: List<Tab>?
) : BaseResponse()
