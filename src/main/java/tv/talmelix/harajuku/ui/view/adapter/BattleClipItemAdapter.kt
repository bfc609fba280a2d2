/*
 * Extends the header-plus-items point clip list with a border line row. bindPointContent inserts a
 * null item at borderLineIndex, getItemViewType reports that slot as a separate view type, and the
 * row created for it shows the content's explain text instead of an item. All other items are
 * bound to BattleClipItemViewHolder together with the ellipsize action.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView

import javax.inject.Inject

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.PointContent
import tv.talmelix.harajuku.module.ForActivity
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.BattleClipItemViewHolder
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.RawViewHolder
import tv.talmelix.harajuku.util.StringUtil

class BattleClipItemAdapter @Inject
constructor(@ForActivity context: Context) : BasePointClipItemAdapter(context) {
    // Chosen apart from the base class's item and header types, 1 and 2.
    private val rawViewType = 3

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == rawViewType) {
            val view = inflate(R.layout.view_shopping_clip_list_row, parent, false)
            val textView = view.findViewById<TextView>(com.facebook.common.R.id.text)
            // The text is set when the holder is created, and onBindViewHolder never touches it,
            // so it reflects the pointContent present at creation time.
            textView.text = pointContent!!.explainText
            return RawViewHolder(view)
        }
        val itemView = inflate(R.layout.view_battle_clip_list_row, parent, true)
        return BattleClipItemViewHolder(context, itemView)
    }

    override fun bindPointContent(pointContent: PointContent) {
        super.bindPointContent(pointContent)
        // A null item marks the position of the border line row
        if (StringUtil.isNumeric(pointContent.borderLineIndex)) {
            val index = Integer.parseInt(pointContent.borderLineIndex)
            // A border index at or beyond the item count inserts nothing, and non-numeric values
            // are ignored.
            if (index < items.size) {
                items.add(index, null)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val pointContent = pointContent!!
        if (StringUtil.isNumeric(pointContent.borderLineIndex)) {
            val borderLine = Integer.parseInt(pointContent.borderLineIndex)
            // The header shifts everything by one. With borderLineIndex 2, items a, b, c become a,
            // b, null, c, and adapter position 3 is the border row.
            if (borderLine > -1 && borderLine == position - 1) {
                return rawViewType
            }
        }
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RawViewHolder) {
            // Do nothing
        } else if (holder is BattleClipItemViewHolder) {
            holder.clickAction = ellipsizeAction
            holder.bind(getItem(getPositionWithoutHeader(position)))
        } else {
            super.onBindViewHolder(holder, position)
        }
    }
}
