/*
 * Maps the JSON key live_channels onto liveChannels, a nullable list of LiveChannel.
 */
package tv.talmelix.harajuku.data.api.response

import com.google.gson.annotations.SerializedName

import tv.talmelix.harajuku.data.api.model.LiveChannel

data class UserLiveListResponse(
        @SerializedName("live_channels") var liveChannels: List<LiveChannel>? = null
) : BaseResponse()
