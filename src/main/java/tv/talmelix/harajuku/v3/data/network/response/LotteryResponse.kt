/*
 * Holds a lottery reply parsed by Moshi, whose @Json names map the snake_case JSON keys onto these
 * properties.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json

data class LotteryResponse(
        @Json(name = "lottery_count")
        val lotteryCount: Int,
        @Json(name = "invitation_code")
        val invitationCode: String,
        @Json(name = "winning_numbers")
        val winningNumbers: List<String>,
        @Json(name = "gift_amounts")
        val giftAmount: Int
) : BaseResponse()
