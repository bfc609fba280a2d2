/*
 * Pages through muted clips: a page number held in LiveData drives a switchMap that asks the use
 * case for that page, and the resulting resource stream is what observers see. Refresh and
 * next-page calls only change that page number, choosing from the latest resource status whether
 * to advance, repeat or do nothing.
 */
package tv.talmelix.harajuku.v3.viewmodel.setting

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import tv.talmelix.harajuku.v3.data.Resource
import tv.talmelix.harajuku.v3.data.Status
import tv.talmelix.harajuku.v3.data.network.response.BaseResponse
import tv.talmelix.harajuku.v3.data.network.response.MutedClipsResponse
import tv.talmelix.harajuku.v3.usecase.CommonUseCase
import tv.talmelix.harajuku.v3.usecase.setting.MutedClipListUseCase
import tv.talmelix.harajuku.v3.viewmodel.BaseViewModel

class MutedClipListViewModel(
        application: Application,
        commonUseCase: CommonUseCase,
        private val mutedClipListUseCase: MutedClipListUseCase
) : BaseViewModel(application, commonUseCase) {

    private val pageLiveData = MutableLiveData<Int>(1)
    /**
     * switchMap drops the previous page's source when the page changes, so observers get only the
     * newest request's results.
     */
    private val mutedClipsLiveData: LiveData<Resource<MutedClipsResponse>> =
            Transformations.switchMap(pageLiveData) { page ->
                mutedClipListUseCase.getMutedClips(page)
            }

    fun loadPage(page: Int): LiveData<Resource<BaseResponse>> {
        return mutedClipListUseCase.muteClip(page)
    }

    fun isAuthenticated(): LiveData<Resource<MutedClipsResponse>> {
        return mutedClipsLiveData
    }

    fun isFirstPage(): Boolean {
        return pageLiveData.value == 1
    }

    fun refresh() {
        // A refresh during a running load is ignored.
        if (mutedClipsLiveData.value?.status == Status.LOADING) return
        pageLiveData.value = 1
    }

    fun loadNextPage() {
        val page = pageLiveData.value!!
        // From page 3, SUCCESS gives 4 and ERROR gives 3 again; loading or no result yet returns
        // with the page unchanged.
        val nextPage = if (mutedClipsLiveData.value?.status == Status.SUCCESS) {
            page + 1
        } else if (mutedClipsLiveData.value?.status == Status.ERROR) {
            // Retry
            page
        } else {
            return
        }
        pageLiveData.value = nextPage
    }

    override fun onCreate() {
        super.onCreate()
        refresh()
    }
}
