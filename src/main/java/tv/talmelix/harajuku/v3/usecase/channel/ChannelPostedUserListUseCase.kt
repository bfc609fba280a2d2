/*
 * Pages through a channel's clippers by delegating to ChannelRepository.
 */
package tv.talmelix.harajuku.v3.usecase.channel

import androidx.lifecycle.LiveData
import tv.talmelix.harajuku.v3.data.Resource
import tv.talmelix.harajuku.v3.data.network.response.ChannelClippersResponse
import tv.talmelix.harajuku.v3.data.repository.ChannelRepository
import tv.talmelix.harajuku.v3.data.repository.CommonRepository

class ChannelPostedUserListUseCase(
    private val commonRepository: CommonRepository,
    private val channelRepository: ChannelRepository
) {
    /**
     * page and channelId pass through unchanged; ChannelRepository adds the current unix time in
     * seconds.
     */
    fun getClippers(channelId: Int, page: Int): LiveData<Resource<ChannelClippersResponse>> =
        channelRepository.getClippers(channelId, page)
}
