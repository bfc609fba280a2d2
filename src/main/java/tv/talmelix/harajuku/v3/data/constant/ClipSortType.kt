/*
 * Two orders a clip list can be sorted in: recent or popular.
 */
package tv.talmelix.harajuku.v3.data.constant

/**
 * クリップ一覧のソートタイプ
 */
enum class ClipSortType {
    RECENT, POPULAR
}
