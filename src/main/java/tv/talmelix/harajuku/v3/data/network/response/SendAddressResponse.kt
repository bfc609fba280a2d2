/*
 * Wraps the lottery count returned after an address is sent.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json

data class SendAddressResponse(
        @param:Json(name = "lottery_count")
        val lotteryCount: Int
) : BaseResponse()
