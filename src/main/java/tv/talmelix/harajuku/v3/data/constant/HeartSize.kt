/*
 * Heart size choices, including two random ranges, that PlayHeartLevel assigns to its levels.
 */
package tv.talmelix.harajuku.v3.data.constant

/**
 * ハートのサイズ指定.
 */
enum class HeartSize {
    EXTRA_LARGE, LARGE, SMALL, RANDOM_MIDDLE_LARGE, RANDOM_SMALL_MIDDLE
}
