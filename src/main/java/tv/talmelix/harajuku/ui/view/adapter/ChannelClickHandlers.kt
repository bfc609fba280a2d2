/*
 * Handles a channel click from one module row by forwarding it to the adapter and recording a
 * click event.
 */
package tv.talmelix.harajuku.ui.view.adapter

import tv.talmelix.harajuku.data.api.model.Channel
import tv.talmelix.harajuku.data.api.model.Module
import tv.talmelix.harajuku.databinding.ViewModuleChannel116x9SimpleBinding
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager
import tv.talmelix.harajuku.ui.fragment.ChannelActionHandlers

class ChannelClickHandlers(
    private val binding: ViewModuleChannel116x9SimpleBinding,
    private val adapter: BaseModuleAdapter,
    private val module: Module,
    private val sourceName: String,
    private val position: Int,
    private val label: String
) : ChannelActionHandlers {

    override fun onChannelClick(channel: Channel) {
        // Forwarding is skipped when the adapter has no channel handlers, but the click is still
        // tracked below.
        adapter.channelHandlers?.onChannelClick(channel)
        // The row holds a single item, so the index passed is 0.
        BaseModuleAdapter.trackItem(
            adapter,
            sourceName,
            module,
            position,
            binding.module,
            0,
            ModuleAnalyticsManager.Status.CLICK
        )
    }
}
