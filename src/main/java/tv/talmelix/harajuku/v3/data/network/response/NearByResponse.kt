/*
 * Holds a nearby-place search reply, where Moshi reads the places from the results key and the
 * paging token from next_page_token.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.constant.PlaceStatus
import tv.talmelix.harajuku.v3.data.network.model.Place

data class NearByResponse(
        @Json(name = "results")
        val places: List<Place>,
        val status: PlaceStatus,
        @Json(name = "next_page_token")
        val pageToken: String
) : BaseResponse()
