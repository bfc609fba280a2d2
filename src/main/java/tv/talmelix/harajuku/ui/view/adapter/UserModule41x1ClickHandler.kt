/*
 * Handles user clicks for a four-slot module row. It finds the slot whose user equals the clicked
 * one and tracks the click with that slot's index. It then hands the user to the adapter's user
 * handlers.
 */
package tv.talmelix.harajuku.ui.view.adapter

import tv.talmelix.harajuku.data.api.model.Module
import tv.talmelix.harajuku.data.api.model.User
import tv.talmelix.harajuku.databinding.ViewModuleUser41x1NormalBinding
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager.Status
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers

class UserModule41x1ClickHandler(
        private val binding: ViewModuleUser41x1NormalBinding,
        private val adapter: BaseModuleAdapter,
        private val module: Module,
        private val sourceName: String,
        private val position: Int,
        private val extraName: String
) : UserActionHandlers {
    override fun onUserClick(user: User) {
        // Indices 0 to 3 follow firstItem through fourthItem. The first equal slot wins, and null
        // slots never match.
        when (user) {
            binding.firstItem?.user -> adapter.trackItem(sourceName, module, position, binding.firstItem, 0, Status.CLICK)
            binding.secondItem?.user -> adapter.trackItem(sourceName, module, position, binding.secondItem, 1, Status.CLICK)
            binding.thirdItem?.user -> adapter.trackItem(sourceName, module, position, binding.thirdItem, 2, Status.CLICK)
            binding.fourthItem?.user -> adapter.trackItem(sourceName, module, position, binding.fourthItem, 3, Status.CLICK)
        }
        // Delegation runs last, whether or not any slot matched.
        adapter.userHandlers?.onUserClick(user)
    }
}
