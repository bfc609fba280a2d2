/*
 * Lists live-shop items, binding each row to its item, a visibility flag and a clickable state. An
 * item is clickable when it has stock or when forceEnabled is set. visible and forceEnabled are
 * read during bind, so changing them affects only rows bound afterwards. clickEnabled is read at
 * tap time and gates whether taps on the row's image reach onItemClick.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import tv.talmelix.harajuku.data.api.model.LiveEcItem
import tv.talmelix.harajuku.databinding.ViewLiveEcItemRowBinding
import tv.talmelix.harajuku.util.AppExecutors

class LiveEcItemAdapter(appExecutors: AppExecutors): DataBoundListAdapter<LiveEcItem, ViewLiveEcItemRowBinding>(appExecutors,
        object : DiffUtil.ItemCallback<LiveEcItem>() {
            override fun areItemsTheSame(oldItem: LiveEcItem, newItem: LiveEcItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: LiveEcItem, newItem: LiveEcItem): Boolean {
                return oldItem == newItem
            }
        }
) {
    var onItemClick: ((LiveEcItem) -> Unit)? = null
    var visible = true
    var forceEnabled = false
    var clickEnabled = true

    override fun createBinding(parent: ViewGroup): ViewLiveEcItemRowBinding {
        return ViewLiveEcItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    private fun updateStockState(binding: ViewLiveEcItemRowBinding, item: LiveEcItem) {
        // Stock 0 with forceEnabled false gives not clickable, and stock 0 with forceEnabled true
        // gives clickable. Stock 3 is clickable either way.
        binding.setClickable(item.stock > 0 || forceEnabled)
    }

    override fun bind(binding: ViewLiveEcItemRowBinding, item: LiveEcItem, position: Int) {
        binding.item = item
        binding.visible = visible
        updateStockState(binding, item)
        // The listener captures this row's item and checks clickEnabled only when tapped, so
        // toggling the flag also applies to rows already bound.
        binding.clickableImage.setOnClickListener {
            if (clickEnabled) {
                onItemClick?.invoke(item)
            }
        }
    }
}
