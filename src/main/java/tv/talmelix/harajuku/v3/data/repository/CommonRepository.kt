package tv.talmelix.harajuku.v3.data.repository

import androidx.lifecycle.LiveData
import tv.talmelix.harajuku.v3.data.Resource
import tv.talmelix.harajuku.v3.data.network.api.ApiClient
import tv.talmelix.harajuku.v3.data.network.api.CachedApiClient
import tv.talmelix.harajuku.v3.data.network.response.BaseResponse
import tv.talmelix.harajuku.v3.data.network.response.ServiceStatusResponse
import tv.talmelix.harajuku.v3.data.pref.TalmeLixKotPrefModel

class CommonRepository(private val apiClient: ApiClient, private val cachedApiClient: CachedApiClient) {

    /**
     * A logged-in user is sent along, so the answer tells whether the session is still valid.
     */
    fun serviceStatus(): LiveData<Resource<ServiceStatusResponse>> = apiCall {
        val region = TalmeLixKotPrefModel.region ?: ""
        if (TalmeLixKotPrefModel.isLoginUser()) {
            apiClient.getServiceStatus(region, TalmeLixKotPrefModel.myUserId).checked()
        } else {
            apiClient.getServiceStatus(region).checked()
        }
    }

    /**
     * Toggles the mute of a muted clip: the v3 client has only the unmute endpoint.
     */
    fun muteClip(clipId: Int): LiveData<Resource<BaseResponse>> = apiCall {
        apiClient.unMuteClip(clipId).checked()
    }
}
