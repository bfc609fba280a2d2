/*
 * Handles user clicks in a two-user module, tracking which of the two bound items was clicked and
 * then forwarding the user to the adapter's user handlers.
 */
package tv.talmelix.harajuku.ui.view.adapter

import tv.talmelix.harajuku.data.api.model.Module
import tv.talmelix.harajuku.data.api.model.User
import tv.talmelix.harajuku.databinding.ViewModuleUser21x1NormalBinding
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers

class PairUserClickHandlers(
    private val binding: ViewModuleUser21x1NormalBinding,
    private val adapter: BaseModuleAdapter,
    private val module: Module,
    private val sourceName: String,
    private val position: Int,
    private val label: String
) : UserActionHandlers {

    override fun onUserClick(user: User) {
        // Matching is by equality against each item's user, in order: item gives index 0 and
        // secondItem gives index 1. An empty item never matches, and a user found in neither item
        // is not tracked but is still forwarded.
        when (user) {
            binding.item?.user -> BaseModuleAdapter.trackItem(
                adapter,
                sourceName,
                module,
                position,
                binding.item,
                0,
                ModuleAnalyticsManager.Status.CLICK
            )
            binding.secondItem?.user -> BaseModuleAdapter.trackItem(
                adapter,
                sourceName,
                module,
                position,
                binding.secondItem,
                1,
                ModuleAnalyticsManager.Status.CLICK
            )
        }
        adapter.userHandlers?.onUserClick(user)
    }
}
