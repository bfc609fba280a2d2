/*
 * Forwards clip clicks from a three-slot module row to the adapter's clip handlers. It then
 * records the click against the slot holding that clip, using index 0, 1 or 2 for the first,
 * second or third item.
 */
package tv.talmelix.harajuku.ui.view.adapter

import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.model.Module
import tv.talmelix.harajuku.databinding.ViewModuleClip39x16SimpleBinding
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager.Status
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers

class ClipModule39x16ClickHandler(
        private val binding: ViewModuleClip39x16SimpleBinding,
        private val adapter: BaseModuleAdapter,
        private val module: Module,
        private val sourceName: String,
        private val position: Int,
        private val extraName: String
) : ClipActionHandlers {

    override fun onClipClick(clip: Clip) {
        adapter.clipHandlers?.onClipClick(clip)
        // A null slot gives a null branch value, which never equals the non-null clip, so empty
        // slots are skipped. When no slot matches, no tracking happens.
        when (clip) {
            binding.firstItem?.clip -> adapter.trackItem(sourceName, module, position, binding.firstItem, 0, Status.CLICK)
            binding.secondItem?.clip -> adapter.trackItem(sourceName, module, position, binding.secondItem, 1, Status.CLICK)
            binding.thirdItem?.clip -> adapter.trackItem(sourceName, module, position, binding.thirdItem, 2, Status.CLICK)
        }
    }
}
