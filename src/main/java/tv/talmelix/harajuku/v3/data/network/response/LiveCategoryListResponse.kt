/*
 * Wraps a non-nullable list of live categories decoded from the response.
 */
package tv.talmelix.harajuku.v3.data.network.response

import tv.talmelix.harajuku.v3.data.network.model.LiveCategory

data class LiveCategoryListResponse(
        val categories: List<LiveCategory>
) : BaseResponse()
