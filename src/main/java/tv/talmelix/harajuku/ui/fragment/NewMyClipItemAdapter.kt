/*
 * Shows a user's clips in a RecyclerView whose first row is always a sort control, followed by one
 * row per clip. Each adapter position past 0 maps to list index position minus one, so counts and
 * change notifications are shifted by one throughout. The sort row's radio buttons set the
 * edit-mode flag that picks each clip row's view type, and forward the checked id to the sort
 * listener. Clip rows pass thumbnail and action clicks to the two clip callbacks.
 */
package tv.talmelix.harajuku.ui.fragment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.databinding.ViewNewAppearanceClipItemRowBinding
import tv.talmelix.harajuku.databinding.ViewNewEditClipItemRowBinding
import tv.talmelix.harajuku.databinding.ViewSortMyClipBinding
import tv.talmelix.harajuku.ui.view.adapter.BaseAdapter

class NewMyClipItemAdapter @Inject constructor(context: Context)
    : BaseAdapter<Clip, RecyclerView.ViewHolder>(context) {

    companion object

    private var editMode = false

    private var onSortChanged: ((checkedId: Int) -> Unit)? = null
    private var onClipClick: ((clip: Clip) -> Unit)? = null
    private var onClipAction: ((clip: Clip) -> Unit)? = null

    /**
     * Position 0 is the sort row, so position 3 reads items[2].
     */
    private fun getClipAt(position: Int) = items[position - 1]
    private fun isSortPosition(position: Int) = position == 0

    private fun applySortSelection(@IdRes id: Int) {
        // Any other checked id clears edit mode. The flag only changes the view type reported for
        // rows bound later, because no refresh is requested here.
        editMode = id == R.id.rb_edit_mode
        onSortChanged?.invoke(id)
    }

    /**
     * A null list adds nothing and returns Unit.
     */
    override fun addItems(items: List<Clip>?) = items?.forEach { addItem(it) } ?: Unit

    /**
     * The extra row is the sort control, so three clips give a count of 4.
     */
    override fun getItemCount() = items.size + 1

    /**
     * Type 2 is the sort row. Clip rows are type 1 while edit mode is on and type 0 otherwise.
     */
    override fun getItemViewType(position: Int): Int = when {
        isSortPosition(position) -> 2
        editMode -> 1
        else -> 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EditClipItemViewHolder -> {
                val clip = getClipAt(position)
                holder.binding.apply {
                    setClip(clip)
                    setThumbClickListener(View.OnClickListener { onClipClick?.invoke(clip) })
                    setActionClickListener(View.OnClickListener { onClipAction?.invoke(clip) })
                }
            }
            is AppearanceClipItemViewHolder -> {
                val clip = getClipAt(position)
                holder.binding.apply {
                    setClip(clip)
                    setClickListener(View.OnClickListener { onClipAction?.invoke(clip) })
                }
            }
            is SortItemViewHolder -> {
                // The sort row's radio group drives both edit mode and the sort callback through
                // applySortSelection.
                holder.binding.setCheckedListener(
                        RadioGroup.OnCheckedChangeListener { _, id -> applySortSelection(id) })
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 1 inflates the appearance row, and type 0 or any unknown type falls through to
            // the edit row.
            1 -> AppearanceClipItemViewHolder(inflateClickable(R.layout.view_new_appearance_clip_item_row, parent))
            2 -> SortItemViewHolder(inflate(R.layout.view_sort_my_clip, parent))
            else -> EditClipItemViewHolder(inflateClickable(R.layout.view_new_edit_clip_item_row, parent))
        }
    }

    fun getOnClipClick(): ((clip: Clip) -> Unit)? = onClipClick
    fun setOnClipClick(listener: ((clip: Clip) -> Unit)?) {
        onClipClick = listener
    }

    fun getOnClipAction(): ((clip: Clip) -> Unit)? = onClipAction
    fun setOnClipAction(listener: ((clip: Clip) -> Unit)?) {
        onClipAction = listener
    }

    fun setOnSortChanged(listener: ((id: Int) -> Unit)?) {
        onSortChanged = listener
    }

    fun removeClip(clip: Clip) {
        // List index 1 is adapter position 2 once the sort row is counted.
        val listPosition = items.indexOf(clip)
        items.removeAt(listPosition)
        notifyItemRemoved(listPosition + 1) // For RecyclerView: add the position of sort item
    }

    override fun clearItems() {
        val size = items.size
        items.clear()
        // The range starts at 1 so the sort row stays. With three clips, rows 1 to 3 are reported
        // removed, and an empty list reports a zero-length range.
        notifyItemRangeRemoved(1, size)
    }

    /**
     * Each holder binds its data-binding class to the inflated view once, when the holder is
     * created.
     */
    class SortItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewSortMyClipBinding = ViewSortMyClipBinding.bind(itemView)
    }

    class AppearanceClipItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewNewAppearanceClipItemRowBinding = ViewNewAppearanceClipItemRowBinding.bind(itemView)
    }

    class EditClipItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewNewEditClipItemRowBinding = ViewNewEditClipItemRowBinding.bind(itemView)
    }
}
