/*
 * Holds mutable search inputs: word, page and mode are required, while sort type and category id
 * may be null.
 */
package tv.talmelix.harajuku.v3.data.network.request

import tv.talmelix.harajuku.v3.data.constant.ClipSortType
import tv.talmelix.harajuku.v3.data.constant.SearchMode

data class SearchRequest(
    var word: String,
    var page: Int,
    var searchMode: SearchMode,
    var clipSortType: ClipSortType?,
    var categoryId: Int?
)
