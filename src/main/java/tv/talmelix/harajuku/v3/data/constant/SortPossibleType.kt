/*
 * Pairs two SortType values as left and right choices, such as POPULAR on the left and RECENT on
 * the right.
 */
package tv.talmelix.harajuku.v3.data.constant

// 並び替え可能タイプ
enum class SortPossibleType(val left: SortType, val right: SortType) {
    POPULAR_LATEST(SortType.POPULAR, SortType.RECENT),
    CLIP_CHANNEL(SortType.CLIP, SortType.CHANNEL)
}
