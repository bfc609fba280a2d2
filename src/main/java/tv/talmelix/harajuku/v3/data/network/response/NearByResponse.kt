package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json
import com.twitter.sdk.android.core.models.Place
import tv.talmelix.harajuku.v3.data.constant.PlaceStatus

/**
 * Places are read from "results", and pageToken from "next_page_token".
 */
data class NearByResponse(
        @Json(name = "results")
        val places: List<Place>,
        val status: PlaceStatus,
        @Json(name = "next_page_token")
        val pageToken: String
) : BaseResponse()
