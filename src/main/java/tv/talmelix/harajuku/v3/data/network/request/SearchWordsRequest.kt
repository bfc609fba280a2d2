/*
 * Holds a category id and a word; either may be null.
 */
package tv.talmelix.harajuku.v3.data.network.request

data class SearchWordsRequest(
    var categoryId: Int?,
    var word: String?
)
