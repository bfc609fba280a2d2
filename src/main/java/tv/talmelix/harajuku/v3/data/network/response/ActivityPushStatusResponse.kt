/*
 * Moshi model of a push on/off reply, declaring its own status instead of extending BaseResponse.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.adapter.IntNullableBool

data class ActivityPushStatusResponse(
    @Json(name = "status") var statusCode: Int = 0,
    @Json(name = "is_on") @IntNullableBool val isOn: Boolean?
)
