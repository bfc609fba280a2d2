/*
 * Seven sort keys, four of which SortPossibleType pairs up.
 */
package tv.talmelix.harajuku.v3.data.constant

enum class SortType {
    POPULAR, RECENT, CLIP, CHANNEL, APPEARANCE, PUBLIC, PRIVATE
}
