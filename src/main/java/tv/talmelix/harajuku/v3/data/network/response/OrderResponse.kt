/*
 * Holds an order id, which Moshi reads from the cchanorderid JSON key.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json

data class OrderResponse(
        @Json(name = "cchanorderid")
        val orderId: String
) : BaseResponse()
