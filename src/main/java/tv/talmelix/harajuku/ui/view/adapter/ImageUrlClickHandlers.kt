/*
 * Handles a URL click in a single-image module by passing the URL to the adapter's URL handlers
 * and then logging a click for the module item.
 */
package tv.talmelix.harajuku.ui.view.adapter

import tv.talmelix.harajuku.data.api.model.Module
import tv.talmelix.harajuku.databinding.ViewModuleImage1FreeNormalBinding
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager
import tv.talmelix.harajuku.ui.fragment.UrlActionHandlers

class ImageUrlClickHandlers(
    private val binding: ViewModuleImage1FreeNormalBinding,
    private val adapter: BaseModuleAdapter,
    private val module: Module,
    private val sourceName: String,
    private val position: Int,
    private val label: String
) : UrlActionHandlers {

    override fun onUrlClick(url: String) {
        adapter.urlHandlers?.onUrlClick(url)
        // The URL plays no part in tracking: the one moduleItem is logged at index 0 whether or
        // not a URL handler is set.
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
