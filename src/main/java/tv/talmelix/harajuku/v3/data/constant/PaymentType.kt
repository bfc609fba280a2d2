/*
 * Payment methods read from JSON as "0" or "1", keeping the same number in id.
 */
package tv.talmelix.harajuku.v3.data.constant

import com.squareup.moshi.Json

// 0:クレジットカード、1:代引き
enum class PaymentType(val id: Int) {
    @Json(name = "0")
    CREDIT_CARD(0),
    @Json(name = "1")
    COD(1)
}
