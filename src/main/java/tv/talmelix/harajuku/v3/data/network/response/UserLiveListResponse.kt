/*
 * Wraps live channels read from live_channels, so callers must check for null before iterating.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.network.model.LiveChannel

data class UserLiveListResponse(

        /** Nullable. */
        @Json(name = "live_channels")
        val liveChannels: List<LiveChannel>?

) : BaseResponse()
