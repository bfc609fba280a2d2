/*
 * Holds integer stock and COD price, with COD read from the key cod.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json

data class StockResponse(

        val stock: Int,

        @Json(name = "cod")
        val codPrice: Int

) : BaseResponse()
