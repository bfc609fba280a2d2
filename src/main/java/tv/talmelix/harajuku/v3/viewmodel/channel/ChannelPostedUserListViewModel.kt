/*
 * Loads, page by page, the users who posted to one channel and exposes the latest result to the
 * screen. postedUsers asks the use case again whenever page or the inherited readyState emits.
 * refresh resets the page to 1 unless a load is in flight, and onCreate runs that first refresh.
 */
package tv.talmelix.harajuku.v3.viewmodel.channel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import tv.talmelix.harajuku.v3.data.Resource
import tv.talmelix.harajuku.v3.data.Status
import tv.talmelix.harajuku.v3.data.network.response.ChannelClippersResponse
import tv.talmelix.harajuku.v3.usecase.CommonUseCase
import tv.talmelix.harajuku.v3.usecase.channel.ChannelPostedUserListUseCase
import tv.talmelix.harajuku.v3.util.PairMediatorLiveData
import tv.talmelix.harajuku.v3.viewmodel.BaseViewModel

class ChannelPostedUserListViewModel(
    application: Application,
    commonUseCase: CommonUseCase,
    private val channelPostedUserListUseCase: ChannelPostedUserListUseCase
) : BaseViewModel(application, commonUseCase) {

    /**
     * This is read only when the switchMap lambda runs, so changing it alone starts no request. It
     * must be set before the first emission; the default is 0.
     */
    var channelId: Int = 0

    /**
     * It starts at 1. Setting it emits even when the value is unchanged.
     */
    private val page = MutableLiveData<Int>(1)

    /**
     * While the screen observes it, re-runs getClippers for channelId and page pair.first whenever
     * page or readyState emits. Each new emission drops the previous request's LiveData.
     */
    val postedUsers: LiveData<Resource<ChannelClippersResponse>> =
        Transformations.switchMap(PairMediatorLiveData(page, readyState)) { pair ->
            channelPostedUserListUseCase.getClippers(channelId, pair.first)
        }

    /**
     * リフレッシュをします。
     */
    fun refresh() {
        // A null value (no result yet) or any status other than LOADING falls through to the
        // reset, so only a load in progress blocks a refresh.
        when (postedUsers.value?.status) {
            Status.LOADING -> return
            else -> {}
        }
        // This uses setValue, so refresh must be called on the main thread.
        page.value = 1
    }

    override fun onCreate() {
        super.onCreate()
        refresh()
    }
}
