/*
 * Holds category and tab lists from one API response; either may be null.
 */
package tv.talmelix.harajuku.data.api.response

import tv.talmelix.harajuku.data.api.model.Category
import tv.talmelix.harajuku.data.api.model.Tab

class CategoryAllResponse : BaseResponse() {
    var categories: List<Category>? = null

    var tabs: List<Tab>? = null
}
