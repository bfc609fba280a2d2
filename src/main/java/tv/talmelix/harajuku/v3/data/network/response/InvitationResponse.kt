/*
 * Holds invitation data read from snake_case JSON keys: a code, a lottery count, a list of gift
 * amounts and share text.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json

data class InvitationResponse(
        @Json(name = "invitation_code") val invitationCode: String,
        @Json(name = "lottery_count") val lotteryCount: Int,
        @Json(name = "gift_amounts") val giftAmounts: List<Int>,
        @Json(name = "share_text") val shareText: String
) : BaseResponse()
