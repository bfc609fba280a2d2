/*
 * Lists LiveEcItem products in one of two modes. In the default mode rows can be dragged up or
 * down to reorder them. In selection mode a tap flips the item's isSelected flag. The flip takes
 * two steps: onItemClick records selectedPosition and asks for that row to be rebound, then
 * bindItem sees the matching position, flips the flag and resets the marker to -1. selectedItems
 * reads the flags back from the current list. The drag helper is attached only if selectionMode is
 * false when the adapter joins a RecyclerView, and setSelectionMode never attaches or detaches it
 * afterwards.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import javax.inject.Inject
import rx.functions.Action1
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.LiveEcItem
import tv.talmelix.harajuku.databinding.ViewLiveShopProductPickerItemBinding

class LiveShopProductPickerItemAdapter @Inject constructor(context: Context) :
    BaseAdapter<LiveEcItem, RecyclerView.ViewHolder>(context) {
    private var itemClickListener: Action1<LiveEcItem>? = null
    private var swipeAction: (() -> Unit)? = null
    private var selectionMode = false
    /**
     * Recomputed on every read, in current list order, so it reflects drags and toggles made so
     * far.
     */
    val selectedItems: List<LiveEcItem> get() = items.filter { it.isSelected }
    /**
     * -1 means no tap is waiting for bindItem to apply it.
     */
    private var selectedPosition = -1

    // Reorders items by vertical drag; starting a drag runs swipeAction
    private val touchHelper =
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.DOWN or ItemTouchHelper.UP, 0) {
            // No swipe directions are enabled, so there is nothing to handle here.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                notifyItemMoved(fromPosition, toPosition)
                // The list is swapped rather than shifted. This matches notifyItemMoved when the
                // positions are neighbours: moving 2 to 3 swaps just those two.
                Collections.swap(items, fromPosition, toPosition)
                return true
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) swipeAction?.invoke()
            }
        })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflate(R.layout.view_live_shop_product_picker_item, parent)
        return ItemViewHolder(view)
    }

    override fun onItemClick(v: View, position: Int) {
        itemClickListener?.call(getItem(position))
        // The rebind happens on a later layout pass, after the next line has stored
        // selectedPosition, so bindItem sees the new value.
        notifyItemChanged(position)
        selectedPosition = position
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (!selectionMode) touchHelper.attachToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ItemViewHolder, position)
    }

    fun bindItem(holder: ItemViewHolder, position: Int) {
        holder.binding.item = getItem(position)
        // Passes the adapter's mode to the layout, not the item's own isSelected flag.
        holder.binding.setSelected(selectionMode)
        if (position == selectedPosition) {
            // The flag flips only in selection mode; for example, tapping row 3 turns that item's
            // isSelected from false to true. In reorder mode the pending tap is only cleared.
            if (selectionMode) holder.binding.item?.isSelected = !holder.binding.item?.isSelected!!
            selectedPosition = -1
        }
    }

    fun setItemClickListener(itemClickListener: Action1<LiveEcItem>?) {
        this.itemClickListener = itemClickListener
    }

    fun setSelectionMode(selectionMode: Boolean) {
        this.selectionMode = selectionMode
        // Rebinds every row so each layout picks up the new mode.
        notifyDataSetChanged()
    }

    fun setSwipeAction(swipeAction: (() -> Unit)?) {
        this.swipeAction = swipeAction
    }

    fun getSwipeAction() = swipeAction

    class ItemViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewLiveShopProductPickerItemBinding =
            ViewLiveShopProductPickerItemBinding.bind(itemView)
    }
}
