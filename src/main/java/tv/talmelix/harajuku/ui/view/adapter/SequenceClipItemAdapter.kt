/*
 * Adapts point content detail items into sequence-style rows, reusing the header handling and
 * click actions of BasePointClipItemAdapter.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup

import javax.inject.Inject

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.PointContentDetail
import tv.talmelix.harajuku.module.ForActivity
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.SequenceClipItemViewHolder

class SequenceClipItemAdapter @Inject constructor(@ForActivity context: Context) : BasePointClipItemAdapter(context) {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflate(R.layout.view_clip_row_sequence, parent, true)
        return SequenceClipItemViewHolder(context, view)
    }

    /**
     * Item rows get the ellipsize and detail actions before bind so their click listeners can
     * reach them. The adapter position is shifted by getPositionWithoutHeader to index the data,
     * and any other holder type goes to the base class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SequenceClipItemViewHolder) {
            holder.setActions(ellipsizeAction, detailClickAction)

            holder.bind(getItem(getPositionWithoutHeader(position)) as PointContentDetail)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }
}
