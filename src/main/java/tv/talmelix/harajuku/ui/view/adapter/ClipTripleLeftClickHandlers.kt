/*
 * Handles clip clicks in a three-item clip module. Each click goes to the adapter's clip handlers,
 * then is tracked against whichever of the three bound items holds that clip.
 */
package tv.talmelix.harajuku.ui.view.adapter

import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.model.Module
import tv.talmelix.harajuku.databinding.ViewModuleClipTripleleft2x3NormalBinding
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers

class ClipTripleLeftClickHandlers(
    private val binding: ViewModuleClipTripleleft2x3NormalBinding,
    private val adapter: BaseModuleAdapter,
    private val module: Module,
    private val sourceName: String,
    private val position: Int,
    private val label: String
) : ClipActionHandlers {

    override fun onClipClick(clip: Clip) {
        adapter.clipHandlers?.onClipClick(clip)
        // Branches are compared with equals in order, so the first item whose clip matches wins;
        // an unset item yields null and cannot match the non-null clip. For example, clicking the
        // clip bound to secondItem logs index 1. A clip that matches no item is forwarded but not
        // tracked.
        when (clip) {
            binding.firstItem?.clip -> BaseModuleAdapter.trackItem(
                adapter,
                sourceName,
                module,
                position,
                binding.firstItem,
                0,
                ModuleAnalyticsManager.Status.CLICK
            )
            binding.secondItem?.clip -> BaseModuleAdapter.trackItem(
                adapter,
                sourceName,
                module,
                position,
                binding.secondItem,
                1,
                ModuleAnalyticsManager.Status.CLICK
            )
            binding.thirdItem?.clip -> BaseModuleAdapter.trackItem(
                adapter,
                sourceName,
                module,
                position,
                binding.thirdItem,
                2,
                ModuleAnalyticsManager.Status.CLICK
            )
            else -> Unit
        }
    }
}
