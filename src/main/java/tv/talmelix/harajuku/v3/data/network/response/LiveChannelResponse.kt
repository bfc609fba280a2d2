/*
 * Wraps one non-nullable live channel read from the JSON key "live_channel".
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.network.model.LiveChannel

data class LiveChannelResponse(
        @Json(name = "live_channel") val liveChannel: LiveChannel
) : BaseResponse()
