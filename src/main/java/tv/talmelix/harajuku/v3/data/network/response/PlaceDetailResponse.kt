/*
 * Holds one place-detail reply, where the place comes from the result key alongside a PlaceStatus.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.constant.PlaceStatus
import tv.talmelix.harajuku.v3.data.network.model.Place

data class PlaceDetailResponse(
        @Json(name = "result")
        val place: Place,
        val status: PlaceStatus
) : BaseResponse()
