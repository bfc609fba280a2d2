/*
 * Gift images, each keyed by an Int from 1 to 4.
 */
package tv.talmelix.harajuku.v3.data.constant

enum class GiftImage(val value: Int) {
    CANDY(1),
    FLOWER(2),
    PONPON(3),
    CRACKER(4);

    companion object {
        /**
         * Takes an Int instead of the built-in String, scans every constant and returns null on no
         * match; 3 gives PONPON and 0 gives null.
         */
        fun valueOf(value: Int): GiftImage? {
            values().forEach {
                if (it.value == value) return it
            }
            return null
        }
    }
}
