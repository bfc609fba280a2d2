/*
 * Holds a my-list reply, whose categories and clips arrive as two separate lists.
 */
package tv.talmelix.harajuku.v3.data.network.response

import tv.talmelix.harajuku.v3.data.network.model.Category
import tv.talmelix.harajuku.v3.data.network.model.Clip

data class MyListResponse(
        val categories: List<Category>,
        val clips: List<Clip>
) : BaseResponse()
