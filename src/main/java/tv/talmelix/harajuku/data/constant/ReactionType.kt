package tv.talmelix.harajuku.data.constant

/**
 * The reaction a clip screen opens on (from a push, for example); NONE opens none.
 */
enum class ReactionType {
    GIFT, COMMENT, LIKE, NONE
}
