/*
 * Reply carrying a required category list plus base status fields.
 */
package tv.talmelix.harajuku.v3.data.network.response

import tv.talmelix.harajuku.v3.data.network.model.Category

data class CategoryListResponse(val categories: List<Category>) : BaseResponse()
