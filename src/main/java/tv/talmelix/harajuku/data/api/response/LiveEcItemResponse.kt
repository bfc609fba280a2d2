/*
 * Maps the JSON key sell_products onto ecItems, a list of LiveEcItem entries.
 */
package tv.talmelix.harajuku.data.api.response

import com.google.gson.annotations.SerializedName

import tv.talmelix.harajuku.data.api.model.LiveEcItem

data class LiveEcItemResponse(
        @SerializedName("sell_products") val ecItems: List<LiveEcItem>
) : BaseResponse()
