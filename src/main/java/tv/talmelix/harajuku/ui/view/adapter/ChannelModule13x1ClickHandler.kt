/*
 * Relays a channel click from one module row to the adapter's channel handlers. It then reports
 * the click through the adapter's tracking call, using the module, source name and row position
 * captured at construction.
 */
package tv.talmelix.harajuku.ui.view.adapter

import tv.talmelix.harajuku.data.api.model.Channel
import tv.talmelix.harajuku.data.api.model.Module
import tv.talmelix.harajuku.databinding.ViewModuleChannel13x1NormalBinding
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager.Status
import tv.talmelix.harajuku.ui.fragment.ChannelActionHandlers

class ChannelModule13x1ClickHandler(
        private val binding: ViewModuleChannel13x1NormalBinding,
        private val adapter: BaseModuleAdapter,
        private val module: Module,
        private val sourceName: String,
        private val position: Int,
        private val extraName: String
) : ChannelActionHandlers {

    override fun onChannelClick(channel: Channel) {
        adapter.channelHandlers?.onChannelClick(channel)
        // The index is 0 because this binding exposes one module item. Tracking still runs when no
        // channel handler is set.
        adapter.trackItem(sourceName, module, position, binding.module, 0, Status.CLICK)
    }
}
