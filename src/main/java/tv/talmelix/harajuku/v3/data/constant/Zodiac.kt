/*
 * Maps a month and day, or a Unix time in milliseconds, to a western zodiac sign. Each constant
 * stores an inclusive start and end month-day. valueOf(month, day) tests the signs in declared
 * order through isZodiac and isInRange, falling back to CAPRICORN. The Unix-time overload first
 * turns the instant into a local date and then calls the month-day overload.
 */
package tv.talmelix.harajuku.v3.data.constant

import java.util.Date

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * The enum Zodiac.
 */
enum class Zodiac(val startMonth: Int, val startDay: Int, val endMonth: Int, val endDay: Int) {
    /**
     * Ranges meet with no gap, for example AQUARIUS ends on 2/18 and PISCES starts on 2/19.
     */
    AQUARIUS(1, 20, 2, 18),
    PISCES(2, 19, 3, 20),
    ARIES(3, 21, 4, 19),
    TAURUS(4, 20, 5, 20),
    GEMINI(5, 21, 6, 21),
    CANCER(6, 22, 7, 22),
    LEO(7, 23, 8, 22),
    VIRGO(8, 23, 9, 22),
    LIBRA(9, 23, 10, 23),
    SCORPIUS(10, 24, 11, 21),
    SAGITTARIUS(11, 22, 12, 21),
    /**
     * CAPRICORN wraps past the year end, so its start 12/22 lies after its end 1/19 and isInRange
     * never matches it; valueOf reaches it only through the else branch.
     */
    CAPRICORN(12, 22, 1, 19);

    companion object {

        private fun isInRange(targetMonth: Int, targetDay: Int, startMonth: Int, startDay: Int, endMonth: Int, endDay: Int): Boolean {
            // 2/29 も日付にできるよう、うるう年を基準に月日だけを比較する
            val year = 2000
            // LocalDate.of throws DateTimeException for an impossible date such as 2/30 or month
            // 13, so such input fails here instead of giving a sign.
            val target = LocalDate.of(year, targetMonth, targetDay)
            val start = LocalDate.of(year, startMonth, startDay)
            val end = LocalDate.of(year, endMonth, endDay)
            // Both ends are inclusive, so 4/19 is ARIES because it equals the ARIES end date.
            return (target.isAfter(start) || target.isEqual(start)) && (target.isBefore(end) || target.isEqual(end))
        }

        /**
         * Is zodiac boolean.
         *
         * @param month the month
         * @param day   the day
         * @param zodiac   the zodiac
         * @return the boolean
         */
        private fun isZodiac(month: Int, day: Int, zodiac: Zodiac): Boolean {
            // Unpacks the sign's four bounds into isInRange.
            return isInRange(month, day, zodiac.startMonth, zodiac.startDay, zodiac.endMonth, zodiac.endDay)
        }

        /**
         * Value of.
         *
         * @param month the month
         * @param day   the day
         * @return the zodiac
         */
        fun valueOf(month: Int, day: Int): Zodiac {
            // Ranges do not overlap, so at most one check succeeds; 12/25 and 1/5 both fail every
            // check and fall to CAPRICORN.
            return when {
                isZodiac(month, day, AQUARIUS) -> AQUARIUS
                isZodiac(month, day, PISCES) -> PISCES
                isZodiac(month, day, ARIES) -> ARIES
                isZodiac(month, day, TAURUS) -> TAURUS
                isZodiac(month, day, GEMINI) -> GEMINI
                isZodiac(month, day, CANCER) -> CANCER
                isZodiac(month, day, LEO) -> LEO
                isZodiac(month, day, VIRGO) -> VIRGO
                isZodiac(month, day, LIBRA) -> LIBRA
                isZodiac(month, day, SCORPIUS) -> SCORPIUS
                isZodiac(month, day, SAGITTARIUS) -> SAGITTARIUS
                else -> CAPRICORN
            }
        }

        /**
         * Value of.
         *
         * @param unixTime the unix time
         * @return the zodiac
         */
        fun valueOf(unixTime: Long): Zodiac {
            // Date takes milliseconds since the epoch, and the month and day come from the
            // device's default time zone, so one instant near a sign boundary can give different
            // signs in different zones.
            val time = ZonedDateTime.ofInstant(DateTimeUtils.toInstant(Date(unixTime)), ZoneId.systemDefault())
            return valueOf(time.monthValue, time.dayOfMonth)
        }
    }
}
