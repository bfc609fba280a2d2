/*
 * Shows LiveShop entries as single text rows and reports which shop the user tapped. BaseAdapter
 * holds the item list and provides getItem and inflate. onItemClick overrides BaseAdapter, and
 * BaseAdapter decides when it runs. This class inflates the row layout, writes each shop's name
 * into the bound view, and forwards the tapped shop to the listener given to setItemClickListener.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import rx.functions.Action1
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.LiveShop
import tv.talmelix.harajuku.databinding.ViewLiveShopPickerItemBinding

class LiveShopPickerItemAdapter @Inject constructor(context: Context) : BaseAdapter<LiveShop, RecyclerView.ViewHolder>(context) {

    private var itemClickListener: Action1<LiveShop?>? = null

    fun bindItem(holder: ItemViewHolder, position: Int) {
        // The item is forced non-null, so a position without an item throws instead of binding a
        // blank row.
        val item = getItem(position)!!

        holder.binding.text.text = item.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflate(R.layout.view_live_shop_picker_item, parent)
        return ItemViewHolder(view)
    }

    override fun onItemClick(v: View, position: Int) {
        // With no listener set, the tap is ignored.
        itemClickListener?.call(getItem(position))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        bindItem(holder as ItemViewHolder, position)
    }

    /**
     * アイテムがクリックされた時の処理を設定する
     */
    fun setItemClickListener(itemClickListener: Action1<LiveShop?>?) {
        this.itemClickListener = itemClickListener
    }

    class ItemViewHolder internal constructor(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        val binding: ViewLiveShopPickerItemBinding

        init {
            binding = ViewLiveShopPickerItemBinding.bind(itemView!!)
        }
    }
}
