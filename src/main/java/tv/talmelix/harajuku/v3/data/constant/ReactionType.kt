/*
 * Reaction kinds, with NONE for when there is no reaction.
 */
package tv.talmelix.harajuku.v3.data.constant

/**
 * リアクションの種類
 */
enum class ReactionType {
    GIFT, COMMENT, LIKE,
    NONE
}
