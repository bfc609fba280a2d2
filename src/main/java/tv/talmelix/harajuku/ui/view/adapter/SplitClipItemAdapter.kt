/*
 * Adapts point content detail items into split-style rows on top of BasePointClipItemAdapter.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup

import javax.inject.Inject

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.PointContentDetail
import tv.talmelix.harajuku.module.ForActivity
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.SplitClipItemViewHolder

class SplitClipItemAdapter @Inject constructor(@ForActivity context: Context) : BasePointClipItemAdapter(context) {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflate(R.layout.view_clip_row_split, parent, true)
        return SplitClipItemViewHolder(context, view)
    }

    /**
     * Only the ellipsize action is passed on, since split rows take no detail action. The position
     * is shifted past the header before the item is fetched, and other holder types go to the base
     * class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SplitClipItemViewHolder) {
            holder.clickAction = ellipsizeAction

            holder.bind(getItem(getPositionWithoutHeader(position)) as PointContentDetail)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }
}
