/*
 * Puts two repositories behind one object: listing muted clips goes to SettingRepository and
 * muting a clip goes to CommonRepository. Each call returns that repository's LiveData of Resource
 * unchanged.
 */
package tv.talmelix.harajuku.v3.usecase.setting

import androidx.lifecycle.LiveData
import tv.talmelix.harajuku.v3.data.Resource
import tv.talmelix.harajuku.v3.data.network.response.BaseResponse
import tv.talmelix.harajuku.v3.data.network.response.MutedClipsResponse
import tv.talmelix.harajuku.v3.data.repository.CommonRepository
import tv.talmelix.harajuku.v3.data.repository.SettingRepository

class MutedClipListUseCase(
    private val commonRepository: CommonRepository,
    private val settingRepository: SettingRepository
) {
    /**
     * count is passed through as is, and SettingRepository decides what it means.
     */
    fun getMutedClips(count: Int): LiveData<Resource<MutedClipsResponse>> =
        settingRepository.getMutedClips(count)

    /**
     * The result is only a BaseResponse status, not an updated muted list.
     */
    fun muteClip(clipId: Int): LiveData<Resource<BaseResponse>> =
        commonRepository.muteClip(clipId)
}
