/*
 * Reads a single LiveChannel from the JSON key live_channel into liveChannel.
 */
package tv.talmelix.harajuku.data.api.response

import com.google.gson.annotations.SerializedName

import tv.talmelix.harajuku.data.api.model.LiveChannel

data class LiveChannelResponse(
        @SerializedName("live_channel") val liveChannel: LiveChannel
) : BaseResponse()
