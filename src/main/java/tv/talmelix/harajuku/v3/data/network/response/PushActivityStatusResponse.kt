/*
 * Holds the activity push setting, which Moshi reads from the is_on key into an
 * ActivityPushStatus.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.constant.ActivityPushStatus

data class PushActivityStatusResponse(
        @Json(name = "is_on")
        val status: ActivityPushStatus
) : BaseResponse()
