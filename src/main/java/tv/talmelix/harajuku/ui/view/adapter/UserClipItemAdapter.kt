/*
 * Shows a user's clips in a RecyclerView under a sort header that always sits at adapter position
 * 0, so each clip's index is its adapter position minus one. Clicks on a clip and changes in the
 * header's radio group go to the two optional callbacks, which do nothing while null. The clip
 * list itself and the inflate helper come from BaseAdapter.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.databinding.ViewNewSortPopularLatestBinding
import tv.talmelix.harajuku.databinding.ViewUserClipItemRowBinding
import tv.talmelix.harajuku.ui.view.RelativeRadioGroup

class UserClipItemAdapter @Inject constructor(
    context: Context
) : BaseAdapter<Clip, RecyclerView.ViewHolder>(context) {

    companion object

    var onClipClickListener: ((Clip) -> Unit)? = null
    var onSortChangeListener: ((checkedId: Int) -> Unit)? = null

    class ClipItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewUserClipItemRowBinding = ViewUserClipItemRowBinding.bind(itemView)
    }

    class SortItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewNewSortPopularLatestBinding = ViewNewSortPopularLatestBinding.bind(itemView)
    }

    // The sort header occupies position 0, so clips are shifted by one
    private fun isSortPosition(position: Int) = position == 0
    /**
     * Position 3 reads items[2], and position 0 must never reach here because it is the header.
     */
    private fun getClip(position: Int): Clip = items[position - 1]

    override fun clearItems() {
        val removingCount = items.size
        items.clear()
        // Removal starts at adapter position 1 so the header stays, and the count is read before
        // clear empties the list.
        notifyItemRangeRemoved(1, removingCount)
    }

    override fun addItems(list: List<Clip>?) {
      list?.forEach { addItem(it) }
    }

    /**
     * 1 marks the sort header and 0 a clip row, and onCreateViewHolder keys on the same values.
     */
    override fun getItemViewType(position: Int): Int = if (isSortPosition(position)) 1 else 0
    /**
     * With no clips the count is 1, so the header still shows.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ClipItemViewHolder -> {
                val clip = getClip(position)
                holder.binding.apply {
                    this.clip = clip
                    // The listener captures this clip and reads onClipClickListener at click time,
                    // so a callback set after binding still applies.
                    clickListener = View.OnClickListener { onClipClickListener?.invoke(clip) }
                }
            }
            is SortItemViewHolder -> {
                holder.binding.checkedChangeListener =
                    RelativeRadioGroup.OnCheckedChangeListener { _, checkedId ->
                        onSortChangeListener?.invoke(checkedId)
                    }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> SortItemViewHolder(inflate(R.layout.view_new_sort_popular_latest, parent))
            else -> ClipItemViewHolder(inflate(R.layout.view_user_clip_item_row, parent))
        }
    }
}
