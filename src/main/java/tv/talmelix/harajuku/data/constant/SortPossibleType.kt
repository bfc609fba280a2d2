package tv.talmelix.harajuku.data.constant

/**
 * The pair of sort orders a sort switch offers, left and right.
 */
enum class SortPossibleType(val left: SortType, val right: SortType) {
    POPULAR_LATEST(SortType.POPULAR, SortType.RECENT),
    CLIP_CHANNEL(SortType.CLIP, SortType.CHANNEL)
}
