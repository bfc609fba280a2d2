/*
 * Shipping request body; Moshi writes itemId under the key itemid and paymentType under paytype,
 * and the other fields under their own names.
 */
package tv.talmelix.harajuku.v3.data.network.request

import com.squareup.moshi.Json

import tv.talmelix.harajuku.v3.data.constant.PaymentType

data class ShippingRequest(
    @Json(name = "itemid") val itemId: String,
    val prefecture: String,
    val city: String,
    @Json(name = "paytype") val paymentType: PaymentType
)
