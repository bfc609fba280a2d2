/*
 * Reaction levels 0 to 10, read from JSON as the level number in a string, each fixing how many
 * hearts appear and at which HeartSize.
 */
package tv.talmelix.harajuku.v3.data.constant

import com.squareup.moshi.Json

/**
 * プレイ(リアクション)レベル
 *
 * heartNum: レベルごとのハートの出現数
 * heartSize: ハートの大きさ
 */
enum class PlayHeartLevel(val value: Int, val heartNum: Int, val heartSize: HeartSize) {
    /**
     * Level 0 shows no hearts, since its heartNum is 0.
     */
    @Json(name = "0")
    LEVEL_0(0, 0, HeartSize.SMALL),
    @Json(name = "1")
    LEVEL_1(1, 3, HeartSize.SMALL),
    @Json(name = "2")
    LEVEL_2(2, 4, HeartSize.RANDOM_SMALL_MIDDLE),
    @Json(name = "3")
    LEVEL_3(3, 5, HeartSize.RANDOM_SMALL_MIDDLE),
    @Json(name = "4")
    LEVEL_4(4, 5, HeartSize.RANDOM_MIDDLE_LARGE),
    @Json(name = "5")
    LEVEL_5(5, 5, HeartSize.RANDOM_SMALL_MIDDLE),
    @Json(name = "6")
    LEVEL_6(6, 7, HeartSize.RANDOM_SMALL_MIDDLE),
    @Json(name = "7")
    LEVEL_7(7, 7, HeartSize.RANDOM_MIDDLE_LARGE),
    /**
     * Heart counts do not rise with the level: levels 8 and 9 use 5 large hearts after level 7
     * uses 7.
     */
    @Json(name = "8")
    LEVEL_8(8, 5, HeartSize.LARGE),
    @Json(name = "9")
    LEVEL_9(9, 5, HeartSize.LARGE),
    /**
     * The top level shows a single extra-large heart.
     */
    @Json(name = "10")
    LEVEL_10(10, 1, HeartSize.EXTRA_LARGE)
}
