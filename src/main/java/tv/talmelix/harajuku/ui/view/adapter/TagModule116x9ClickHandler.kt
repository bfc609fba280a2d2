/*
 * Forwards a tag click from one module row to the adapter's tag handlers. It then logs the click
 * as a CLICK on the row's single item at index 0.
 */
package tv.talmelix.harajuku.ui.view.adapter

import tv.talmelix.harajuku.data.api.model.Module
import tv.talmelix.harajuku.data.api.model.Tag
import tv.talmelix.harajuku.databinding.ViewModuleTag116x9SimpleBinding
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager.Status
import tv.talmelix.harajuku.ui.fragment.TagActionHandlers

class TagModule116x9ClickHandler(
        private val binding: ViewModuleTag116x9SimpleBinding,
        private val adapter: BaseModuleAdapter,
        private val module: Module,
        private val sourceName: String,
        private val position: Int,
        private val extraName: String
) : TagActionHandlers {

    override fun onTagClick(tag: Tag) {
        adapter.tagHandlers?.onTagClick(tag)
        // Tracking runs even when tagHandlers is null.
        adapter.trackItem(sourceName, module, position, binding.moduleItem, 0, Status.CLICK)
    }
}
