/*
 * Tracks a user click against one of three user slots in a module row, then forwards it to the
 * adapter's user handlers. Unlike the clip, channel and tag handlers above, it records the click
 * before delegating.
 */
package tv.talmelix.harajuku.ui.view.adapter

import tv.talmelix.harajuku.data.api.model.Module
import tv.talmelix.harajuku.data.api.model.User
import tv.talmelix.harajuku.databinding.ViewModuleUser31x1NormalBinding
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager.Status
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers

class UserModule31x1ClickHandler(
        private val binding: ViewModuleUser31x1NormalBinding,
        private val adapter: BaseModuleAdapter,
        private val module: Module,
        private val sourceName: String,
        private val position: Int,
        private val extraName: String
) : UserActionHandlers {
    override fun onUserClick(user: User) {
        // Slots are compared in order. A user equal only to thirdItem's user is tracked at index
        // 2, and a user matching no slot goes untracked.
        when (user) {
            binding.item?.user -> adapter.trackItem(sourceName, module, position, binding.item, 0, Status.CLICK)
            binding.secondItem?.user -> adapter.trackItem(sourceName, module, position, binding.secondItem, 1, Status.CLICK)
            binding.thirdItem?.user -> adapter.trackItem(sourceName, module, position, binding.thirdItem, 2, Status.CLICK)
        }
        adapter.userHandlers?.onUserClick(user)
    }

}
