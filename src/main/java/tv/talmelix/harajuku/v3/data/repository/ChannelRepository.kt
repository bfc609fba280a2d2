/*
 * Fetches one page of a channel's clippers through apiCall; checked() fails any status other than
 * 200 or 0.
 */
package tv.talmelix.harajuku.v3.data.repository

import androidx.lifecycle.LiveData
import tv.talmelix.harajuku.v3.data.Resource
import tv.talmelix.harajuku.v3.data.network.api.ApiClient
import tv.talmelix.harajuku.v3.data.network.response.ChannelClippersResponse

class ChannelRepository(private val apiClient: ApiClient) {

    fun getClippers(channelId: Int, page: Int): LiveData<Resource<ChannelClippersResponse>> = apiCall {
        // The current time in unix seconds goes with every request.
        apiClient.getChannelClippers(unixTime(), channelId, page).checked()
    }
}
