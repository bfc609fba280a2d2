/*
 * Reply listing channels in the ChannelForUpload shape, plus base status fields.
 */
package tv.talmelix.harajuku.v3.data.network.response

import tv.talmelix.harajuku.v3.data.network.model.ChannelForUpload

data class ChannelListForUploadResponse(
    val channels: List<ChannelForUpload>
) : BaseResponse()
