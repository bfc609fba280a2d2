/*
 * Lists live categories for picking, showing each category's kana in a row inflated from a layout
 * resource. Rows are filled by position through the base adapter's getItem. Taps arrive in the
 * onItemClick override, which hands the category at that position to clickListener when one is
 * set.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import rx.functions.Action1
import tv.talmelix.harajuku.data.api.model.LiveCategory
import tv.talmelix.harajuku.databinding.ViewLiveCategoryPickerItemBinding
import tv.talmelix.harajuku.v3.R

class LiveCategoryPickerItemAdapter @Inject constructor(context: Context): BaseAdapter<LiveCategory, LiveCategoryPickerItemAdapter.ItemViewHolder>(context) {
    class ItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding: ViewLiveCategoryPickerItemBinding = ViewLiveCategoryPickerItemBinding.bind(itemView)
    }

    /**
     * While this is null, taps do nothing.
     */
    var clickListener: Action1<LiveCategory>? = null
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getItem's result is cast, so every stored item must be a LiveCategory.
        val category = getItem(position) as LiveCategory

        holder.binding.category.text = category.kana
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflate = inflate(R.layout.view_live_category_picker_item, parent)
        return ItemViewHolder(inflate)
    }

    override fun onItemClick(view: View, position: Int) {
        clickListener?.call(getItem(position) as LiveCategory)
    }
}
