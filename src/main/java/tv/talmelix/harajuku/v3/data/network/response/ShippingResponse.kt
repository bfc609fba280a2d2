/*
 * Holds a shipping quote whose total, item price, shipping and COD cost all stay unparsed strings.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json

/**
 * Callers must parse these strings before doing arithmetic.
 */
data class ShippingResponse(

        val amount: String,

        /** 商品价格 */
        @Json(name = "itemprice")
        val itemPrice: String,

        /** 送料数值 */
        val shipping: String,

        /** COD 价格 */
        @Json(name = "cod")
        val codCost: String

) : BaseResponse()
