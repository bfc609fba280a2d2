/*
 * Shows live channel tiles built from module items, binding each item's live channel and that
 * channel's user into the row. Diffing counts two items as the same row when their live channels'
 * ids match. Two items with no live channel both give null and so also match. A tap on the row's
 * top view reports the item and its position to onModuleClick.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import tv.talmelix.harajuku.data.api.model.ModuleItem
import tv.talmelix.harajuku.databinding.ViewModuleLiveN9x16NormalColumnBinding
import tv.talmelix.harajuku.util.AppExecutors

class LiveItemAdapter(appExecutors: AppExecutors): DataBoundListAdapter<ModuleItem, ViewModuleLiveN9x16NormalColumnBinding>(appExecutors,
        object : DiffUtil.ItemCallback<ModuleItem>() {
            override fun areItemsTheSame(oldItem: ModuleItem, newItem: ModuleItem): Boolean {
                return oldItem.liveChannel?.id == newItem.liveChannel?.id
            }

            override fun areContentsTheSame(oldItem: ModuleItem, newItem: ModuleItem): Boolean {
                return oldItem == newItem
            }
        }
) {
    var onModuleClick: ((ModuleItem, position: Int) -> Unit)? = null

    override fun createBinding(parent: ViewGroup): ViewModuleLiveN9x16NormalColumnBinding {
        return ViewModuleLiveN9x16NormalColumnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: ViewModuleLiveN9x16NormalColumnBinding, item: ModuleItem, position: Int) {
        // A missing channel passes null to both the binding and clipperMark.
        val liveChannel = item.liveChannel
        binding.setLiveChannel(liveChannel)
        binding.clipperMark.setUser(liveChannel?.user)

        // The listener keeps the item and position given to this bind call.
        binding.topView.setOnClickListener { onModuleClick?.invoke(item, position) }
    }
}
