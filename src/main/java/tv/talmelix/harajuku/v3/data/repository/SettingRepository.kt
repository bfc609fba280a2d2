/*
 * Loads one page of muted clips through apiCall, so callers see LOADING, then SUCCESS or an ERROR
 * carrying ApiException or the network failure.
 */
package tv.talmelix.harajuku.v3.data.repository

import androidx.lifecycle.LiveData
import tv.talmelix.harajuku.v3.data.Resource
import tv.talmelix.harajuku.v3.data.network.api.ApiClient
import tv.talmelix.harajuku.v3.data.network.response.MutedClipsResponse

class SettingRepository(private val apiClient: ApiClient) {

    fun getMutedClips(page: Int): LiveData<Resource<MutedClipsResponse>> = apiCall {
        apiClient.getMutedClips(page).checked()
    }
}
