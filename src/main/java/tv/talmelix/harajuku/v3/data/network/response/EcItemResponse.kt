/*
 * Holds one required EC item read from the JSON key "item".
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json

import tv.talmelix.harajuku.v3.data.network.model.EcItem

data class EcItemResponse(@Json(name = "item") val ecItem: EcItem) : BaseResponse()
