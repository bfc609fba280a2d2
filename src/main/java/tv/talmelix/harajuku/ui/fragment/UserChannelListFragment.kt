/*
 * When the view is created, fetches the user with api.getUser and lists that user's channels; a
 * tap opens ChannelDetailActivity with the channel's sequence.
 */
package tv.talmelix.harajuku.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.malinskiy.superrecyclerview.SuperRecyclerView

import javax.inject.Inject

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.ui.activity.ChannelDetailActivity
import tv.talmelix.harajuku.ui.view.adapter.ChannelItemAdapter
import tv.talmelix.harajuku.util.AppObservable

/**
 * The channels of the user in the "userId" argument, from the user's profile; a tap opens the
 * channel.
 */
class UserChannelListFragment : BaseFragment() {
    @Inject lateinit var channelAdapter: ChannelItemAdapter

    override fun getLayoutId(): Int = R.layout.fragment_channels

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list reuses the comment_list view id of the fragment_channels layout.
        val recyclerView = view.findViewById<SuperRecyclerView>(R.id.comment_list)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        channelAdapter.setOnItemClickListener { _, _, channel ->
            startActivity(ChannelDetailActivity.createIntent(requireContext(), channel.channelSequence))
        }
        // The adapter is attached only once the user arrives, so the list shows nothing until then
        // and stays without an adapter if the request fails and handleError runs; arguments!!
        // throws when no arguments were set.
        AppObservable.bindLifecycle(this, api.getUser(arguments!!.getInt("userId")))
            .subscribe({ response ->
                channelAdapter.setChannels(response.user.channels)
                recyclerView.setAdapter(channelAdapter)
            }, { e -> handleError(e) })
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): UserChannelListFragment = UserChannelListFragment().apply { arguments = args }
    }
}
