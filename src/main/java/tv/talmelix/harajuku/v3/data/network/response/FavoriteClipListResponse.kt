/*
 * Holds favorite clips read from the JSON key "favlist" into the favs property.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json

import tv.talmelix.harajuku.v3.data.network.model.Clip

data class FavoriteClipListResponse(
    @Json(name = "favlist") val favs: List<Clip>
) : BaseResponse()
