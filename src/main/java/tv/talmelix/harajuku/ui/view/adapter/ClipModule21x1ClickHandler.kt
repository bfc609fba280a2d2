/*
 * Handles clip clicks for a module row with two clip slots. It delegates to the adapter's clip
 * handlers, then tracks the click against whichever slot shows the clicked clip.
 */
package tv.talmelix.harajuku.ui.view.adapter

import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.model.Module
import tv.talmelix.harajuku.databinding.ViewModuleClip21x1NormalBinding
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager.Status
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers

class ClipModule21x1ClickHandler(
        private val binding: ViewModuleClip21x1NormalBinding,
        private val adapter: BaseModuleAdapter,
        private val module: Module,
        private val sourceName: String,
        private val position: Int,
        private val extraName: String
) : ClipActionHandlers {

    override fun onClipClick(clip: Clip) {
        adapter.clipHandlers?.onClipClick(clip)
        // Slots are matched by equality in order. A clip equal only to secondModuleItem's clip is
        // tracked at index 1. If neither slot matches, nothing is tracked.
        when (clip) {
            binding.moduleItem?.clip -> adapter.trackItem(sourceName, module, position, binding.moduleItem, 0, Status.CLICK)
            binding.secondModuleItem?.clip -> adapter.trackItem(sourceName, module, position, binding.secondModuleItem, 1, Status.CLICK)
        }
    }
}
