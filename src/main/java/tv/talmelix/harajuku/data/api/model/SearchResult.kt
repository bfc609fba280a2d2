/*
 * Buckets a result count into inclusive ranges, each with a label string.
 */
package tv.talmelix.harajuku.data.api.model

import java.util.NoSuchElementException

enum class SearchResult(private val start: Int, private val end: Int, val label: String) {
    ZERO(0, 0, "0"), ONE_FIVE(1, 5, "1_5"), SIX_TWENTY(6, 20, "6_20"), TWENTYONE_OVER(21, Integer.MAX_VALUE, "21_over");

    companion object {
        /**
         * Returns the first constant whose start..end range contains the count, so 7 gives
         * SIX_TWENTY. A negative count matches no range and throws.
         */
        fun valueFrom(searchResultCount: Int): SearchResult {
            SearchResult.values().forEach {
                if (it.start <= searchResultCount && it.end >= searchResultCount) {
                    return it
                }
            }
            throw NoSuchElementException("Array contains no element matching the predicate.")
        }
    }
}
