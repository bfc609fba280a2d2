/*
 * Lists channels under a header radio group that switches between popular and recent ordering, and
 * loads further pages on demand. initData loads the first page with the default sort and only then
 * attaches the adapter; refresh repeats that load and resets the sort. Every loader shares page
 * and currentSortType: each successful load advances page, and load-more asks for the next page
 * with the sort that last succeeded. Tapping a channel opens its detail screen for a result, and
 * whatever comes back becomes the hosting activity's result.
 */
package tv.talmelix.harajuku.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.R
import androidx.databinding.DataBindingUtil
import tv.talmelix.harajuku.data.api.model.Channel
import tv.talmelix.harajuku.data.api.response.ChannelListResponse
import tv.talmelix.harajuku.data.constant.SortPossibleType
import tv.talmelix.harajuku.data.constant.SortType
import tv.talmelix.harajuku.databinding.ViewChannelListHeaderItemBinding
import tv.talmelix.harajuku.ui.activity.ChannelDetailActivity
import tv.talmelix.harajuku.ui.view.RelativeRadioGroup
import tv.talmelix.harajuku.ui.view.adapter.ChannelItemAdapter
import tv.talmelix.harajuku.util.AppObservable

class MainChannelListFragment : BaseChannelListFragment() {
    private val defaultSortType = SortPossibleType.POPULAR_LATEST.left
    private var currentSortType = defaultSortType

    override fun onRefreshList(args: Bundle?) {
        AppObservable.bindLifecycle<ChannelListResponse>(this, api.getChannelListFirstPage(defaultSortType)).subscribe(
                {
                    channelAdapter.clear()
                    channelAdapter.setChannels(it.channels)
                    currentSortType = defaultSortType
                    page++
                },
                {
                    handleError(it)
                    // On failure the error is shown first, then the refresh spinner is stopped.
                    recyclerView.swipeToRefresh.isRefreshing = false
                }
        )
    }

    private fun loadChannels(left: Int) {
        // A sort change restarts paging: the request fetches page 1 and a successful response
        // moves page to 2, so the next load-more asks for page 2 in the new order.
        page = 1
        // The checked id is compared with androidx.appcompat's R.id.left, because that is the R
        // imported here; any other id selects RECENT.
        val sortType = if (R.id.left == left) SortType.POPULAR else SortType.RECENT

        AppObservable.bindLifecycle(this, api.getChannelsSorted(page, sortType)).subscribe({ response ->
            channelAdapter.clear()
            channelAdapter.setChannels(response.channels)
            this.channels = response.channels
            // The sort is recorded only on success, so a failed switch leaves load-more on the
            // previous sort.
            currentSortType = sortType
            page++
            channelAdapter.setPopular(sortType == SortType.POPULAR)
        }, { this.handleError(it) })
    }

    private fun handleError(e: Throwable) {
        showError(e)
    }

    override fun initData(args: Bundle?, savedState: Bundle?) {
        channelAdapter.setPopular(true)

        AppObservable.bindLifecycle<ChannelListResponse>(this, api.getChannelListFirstPage(defaultSortType)).subscribe({
            channelAdapter.setChannels(it.channels)
            // The adapter is attached only after the first page has arrived.
            setAdapter(channelAdapter)
            page++
        }, { this.showError(it) })
    }

    override fun onChannelClick(adapter: ChannelItemAdapter, view: View, channel: Channel) {
        // The request code is not checked on return, because onActivityResult forwards every
        // result.
        startActivityForResult(ChannelDetailActivity.createIntent(activity!!, channel.channelSequence), 2008)
    }

    override fun onLoadMore(args: Bundle?) {
        if (!isLastPage) {
            return
        }

        // currentSortType keeps later pages in the order that was last loaded.
        AppObservable.bindLifecycle(this, api.getChannelsSorted(page, currentSortType)).subscribe({
            channelAdapter.setChannels(it.channels)
            page++
        }, { this.handleError(it) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The result code and data from the returning activity become the host activity's result,
        // whatever the request code.
        activity!!.setResult(resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val headerView = inflateHeader(view as ViewGroup)
        val headerBinding = DataBindingUtil.bind<ViewChannelListHeaderItemBinding>(headerView)

        // Each checked-id change in the header's radio group triggers loadChannels with that id.
        headerBinding?.setOnCheckedChangeListener(RelativeRadioGroup.OnCheckedChangeListener { _, checkId -> this.loadChannels(checkId) })

        channelAdapter.setHeaderView(headerView)
        channelAdapter.setOnItemClickListener { adapter, itemView, channel -> this@MainChannelListFragment.onChannelClick(adapter, itemView, channel) }
    }

    private fun inflateHeader(container: ViewGroup): View {
        // attachToRoot is false because the container only supplies layout parameters; the header
        // is handed to the adapter instead.
        return LayoutInflater.from(context).inflate(tv.talmelix.harajuku.R.layout.view_channel_list_header_item, container, false)
    }

    companion object {
        fun newInstance(): MainChannelListFragment {
            val fragment = MainChannelListFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
