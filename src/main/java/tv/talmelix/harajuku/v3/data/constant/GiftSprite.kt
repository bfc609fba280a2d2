/*
 * Lists the same four gifts and numbers as GiftImage, with its own lookup by Int.
 */
package tv.talmelix.harajuku.v3.data.constant

enum class GiftSprite(val value: Int) {
    CANDY(1),
    FLOWER(2),
    PONPON(3),
    CRACKER(4);

    companion object {
        /**
         * Loops over values() and returns the first constant whose value matches, so 4 gives
         * CRACKER and 5 gives null.
         */
        fun valueOf(value: Int): GiftSprite? {
            for (gift in GiftSprite.values()) {
                if (gift.value == value) {
                    return gift
                }
            }
            return null
        }
    }
}
