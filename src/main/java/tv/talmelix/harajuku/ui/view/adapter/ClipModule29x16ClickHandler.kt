/*
 * Routes clip clicks for a two-slot module row to the adapter's clip handlers. It then tracks the
 * click with the index of the matching slot.
 */
package tv.talmelix.harajuku.ui.view.adapter

import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.model.Module
import tv.talmelix.harajuku.databinding.ViewModuleClip29x16NormalBinding
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager.Status
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers

class ClipModule29x16ClickHandler(
        private val binding: ViewModuleClip29x16NormalBinding,
        private val adapter: BaseModuleAdapter,
        private val module: Module,
        private val sourceName: String,
        private val position: Int,
        private val extraName: String
) : ClipActionHandlers {

    override fun onClipClick(clip: Clip) {
        adapter.clipHandlers?.onClipClick(clip)
        // The first equal slot wins, so a clip shown in both slots is logged at index 0. A clip
        // matching neither slot is forwarded but not tracked.
        when (clip) {
            binding.moduleItem?.clip -> adapter.trackItem(sourceName, module, position, binding.moduleItem, 0, Status.CLICK)
            binding.secondModuleItem?.clip -> adapter.trackItem(sourceName, module, position, binding.secondModuleItem, 1, Status.CLICK)
        }
    }
}
