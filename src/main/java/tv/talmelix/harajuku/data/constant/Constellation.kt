package tv.talmelix.harajuku.data.constant

import java.util.Calendar
import tv.talmelix.harajuku.R

/**
 * The twelve signs, each from its first day (month * 100 + day) to the next sign's; sResId and
 * lResId are its small and large icons.
 */
enum class Constellation(val label: String, private val start: Int) {
    AQUARIUS("みずがめ座", 120),
    PISCES("うお座", 219),
    ARIES("おひつじ座", 321),
    TAURUS("おうし座", 420),
    GEMINI("ふたご座", 521),
    CANCER("かに座", 622),
    LEO("しし座", 723),
    VIRGO("おとめ座", 823),
    LIBRA("てんびん座", 923),
    SCORPIO("さそり座", 1024),
    SAGITTARIUS("いて座", 1122),
    CAPRICORN("やぎ座", 1222);

    val sResId get() = R.drawable.constellation_small
    val lResId get() = R.drawable.constellation_large

    companion object {
        /** month is 1-based. */
        fun fromDate(month: Int, day: Int): Constellation =
                values().lastOrNull { month * 100 + day >= it.start } ?: CAPRICORN

        fun of(month: Int, day: Int) = fromDate(month, day)

        /** birthday in epoch milliseconds, read in the device's time zone. */
        fun fromBirthday(birthday: Long): Constellation {
            val cal = Calendar.getInstance().apply { timeInMillis = birthday }
            return fromDate(cal[Calendar.MONTH] + 1, cal[Calendar.DAY_OF_MONTH])
        }
    }
}
