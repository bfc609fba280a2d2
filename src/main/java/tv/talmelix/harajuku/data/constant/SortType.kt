package tv.talmelix.harajuku.data.constant

/**
 * Sort orders; the API takes the lower-case name.
 */
enum class SortType {
    POPULAR, RECENT, CLIP, CHANNEL, APPEARANCE, PUBLIC, PRIVATE
}
