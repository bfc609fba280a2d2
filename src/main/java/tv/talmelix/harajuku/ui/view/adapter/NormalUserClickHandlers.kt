/*
 * Handles a user click in a single-user module, recording the click before passing the user to the
 * adapter's user handlers.
 */
package tv.talmelix.harajuku.ui.view.adapter

import tv.talmelix.harajuku.data.api.model.Module
import tv.talmelix.harajuku.data.api.model.User
import tv.talmelix.harajuku.databinding.ViewModuleUser11x1NormalBinding
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers

class NormalUserClickHandlers(
    private val binding: ViewModuleUser11x1NormalBinding,
    private val adapter: BaseModuleAdapter,
    private val module: Module,
    private val sourceName: String,
    private val position: Int,
    private val label: String
) : UserActionHandlers {

    override fun onUserClick(user: User) {
        // Tracking comes first here, unlike in the clip and URL handlers. It runs for the only
        // bound item at index 0 even when no user handler is set.
        BaseModuleAdapter.trackItem(
            adapter,
            sourceName,
            module,
            position,
            binding.item,
            0,
            ModuleAnalyticsManager.Status.CLICK
        )
        adapter.userHandlers?.onUserClick(user)
    }
}
