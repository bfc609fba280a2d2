/*
 * Channel top reply: one featured channel plus pickup and ranking lists.
 */
package tv.talmelix.harajuku.v3.data.network.response

import tv.talmelix.harajuku.v3.data.network.model.Channel

data class ChannelTopResponse(
    val top: Channel,
    val pickups: List<Channel>,
    val ranking: List<Channel>
) : BaseResponse()
