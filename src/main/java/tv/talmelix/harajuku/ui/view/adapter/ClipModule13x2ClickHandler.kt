/*
 * Handles clip clicks for one module row. It delegates to the adapter's clip handlers, then
 * reports the click against item slot 0 with the row's source name, module and position.
 */
package tv.talmelix.harajuku.ui.view.adapter

import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.model.Module
import tv.talmelix.harajuku.databinding.ViewModuleClip13x2NormalBinding
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager.Status
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers

class ClipModule13x2ClickHandler(
        private val binding: ViewModuleClip13x2NormalBinding,
        private val adapter: BaseModuleAdapter,
        private val module: Module,
        private val sourceName: String,
        private val position: Int,
        private val extraName: String
) : ClipActionHandlers {

    override fun onClipClick(clip: Clip) {
        adapter.clipHandlers?.onClipClick(clip)
        // The clicked clip is not compared with anything here, so every click counts against
        // moduleItem.
        adapter.trackItem(sourceName, module, position, binding.moduleItem, 0, Status.CLICK)
    }
}
