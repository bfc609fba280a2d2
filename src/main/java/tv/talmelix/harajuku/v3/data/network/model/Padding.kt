package tv.talmelix.harajuku.v3.data.network.model

class Padding() {
    companion object {
        var MAX: Int = 50
            private set
        val MIN: Int = 0

        /**
         * Clamps to [MIN, MAX]; for example, range(80) returns 50 and range(-3) returns 0.
         */
        fun range(size: Int) = when {
            size > MAX -> MAX
            size < MIN -> MIN
            else -> size
        }
    }

    // Values are stored as given and clamped to [MIN, MAX] when read
    var top: Int = 0
        get() = range(field)

    var right: Int = 0
        get() = range(field)

    var left: Int = 0
        get() = range(field)

    var bottom: Int = 0
        get() = range(field)
}
