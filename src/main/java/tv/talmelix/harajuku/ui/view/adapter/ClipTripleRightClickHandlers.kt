/*
 * Routes clip clicks from a three-item clip module to the adapter's clip handlers and records
 * which slot was clicked, with mainItem, subItem and item mapped to indices 0, 1 and 2.
 */
package tv.talmelix.harajuku.ui.view.adapter

import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.model.Module
import tv.talmelix.harajuku.databinding.ViewModuleClipTripleright2x3NormalBinding
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers

class ClipTripleRightClickHandlers(
    private val binding: ViewModuleClipTripleright2x3NormalBinding,
    private val adapter: BaseModuleAdapter,
    private val module: Module,
    private val sourceName: String,
    private val position: Int,
    private val label: String
) : ClipActionHandlers {

    override fun onClipClick(clip: Clip) {
        adapter.clipHandlers?.onClipClick(clip)
        // The when checks each slot's clip by equality from top to bottom, so if two slots hold
        // equal clips only the earlier one is tracked; a null slot never matches. Clicking the
        // clip in subItem, for instance, tracks index 1. An unmatched clip is only forwarded.
        when (clip) {
            binding.mainItem?.clip -> BaseModuleAdapter.trackItem(
                adapter,
                sourceName,
                module,
                position,
                binding.mainItem,
                0,
                ModuleAnalyticsManager.Status.CLICK
            )
            binding.subItem?.clip -> BaseModuleAdapter.trackItem(
                adapter,
                sourceName,
                module,
                position,
                binding.subItem,
                1,
                ModuleAnalyticsManager.Status.CLICK
            )
            binding.item?.clip -> BaseModuleAdapter.trackItem(
                adapter,
                sourceName,
                module,
                position,
                binding.item,
                2,
                ModuleAnalyticsManager.Status.CLICK
            )
            else -> Unit
        }
    }
}
