/*
 * Handles a clip click in a ranking clip module by forwarding it to the adapter's clip handlers
 * and then logging a click.
 */
package tv.talmelix.harajuku.ui.view.adapter

import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.model.Module
import tv.talmelix.harajuku.databinding.ViewModuleRankingclip116x9NormalBinding
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers

class RankingClipClickHandlers(
    private val binding: ViewModuleRankingclip116x9NormalBinding,
    private val adapter: BaseModuleAdapter,
    private val module: Module,
    private val sourceName: String,
    private val position: Int,
    private val label: String
) : ClipActionHandlers {

    override fun onClipClick(clip: Clip) {
        adapter.clipHandlers?.onClipClick(clip)
        // The clicked clip is not compared with the binding; the single moduleItem is logged at
        // index 0.
        BaseModuleAdapter.trackItem(
            adapter,
            sourceName,
            module,
            position,
            binding.moduleItem,
            0,
            ModuleAnalyticsManager.Status.CLICK
        )
    }
}
