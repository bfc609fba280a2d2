/*
 * Reply with a required list of channels plus base status fields.
 */
package tv.talmelix.harajuku.v3.data.network.response

import tv.talmelix.harajuku.v3.data.network.model.Channel

data class ChannelListResponse(val channels: List<Channel>) : BaseResponse()
