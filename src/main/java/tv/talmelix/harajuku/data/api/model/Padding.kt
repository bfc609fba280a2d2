/*
 * Holds four padding sides whose getters clamp the stored values into MIN..MAX when read.
 */
package tv.talmelix.harajuku.data.api.model

class Padding {

    // min 0, max 50
    var top: Int = 0
        get() = range(field)

    var bottom: Int = 0
        get() = range(field)

    var left: Int = 0
        get() = range(field)

    var right: Int = 0
        get() = range(field)

    companion object {
        var MAX = 50
            private set
        val MIN = 0

        // 範囲外の数字を補正
        fun range(value: Int): Int {
            if (value > MAX) {
                return MAX
            }
            return if (value < MIN) MIN else value

        }
    }
}
