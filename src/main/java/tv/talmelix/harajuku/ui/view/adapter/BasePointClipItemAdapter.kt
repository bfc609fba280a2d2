/*
 * Backs a RecyclerView whose position 0 is always a header built from the current PointContent and
 * whose later positions are that content's detail items, shifted down by one. Subclasses supply
 * and bind the item view holders. This class creates and binds only the header, and maps clicks
 * back to items through getPositionWithoutHeader. bindPointContent must run before the header is
 * bound, because the header reads pointContent through a non-null assertion.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import rx.functions.Action1

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.PointContent
import tv.talmelix.harajuku.data.api.model.PointContentDetail
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.PointClipListHeaderViewHolder

abstract class BasePointClipItemAdapter(
    context: Context
) : BaseAdapter<PointContentDetail, RecyclerView.ViewHolder>(context) {
    open var ellipsizeAction: Action1<String>? = null
    private var itemClickAction: Action1<PointContentDetail>? = null
    var detailClickAction: Action1<PointContentDetail>? = null
        private set

    /**
     * Subclasses that add their own view types must pick other values; BattleClipItemAdapter uses
     * 3.
     */
    private val ITEM_VIEW_TYPE = 1
    private val HEADER_VIEW_TYPE = 2

    var pointContent: PointContent? = null
        private set

    abstract fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder

    override fun onItemClick(v: View?, position: Int) {
        super.onItemClick(v, position)
        // Adapter positions include the header, so position 1 maps to item 0.
        itemClickAction?.call(getItem(getPositionWithoutHeader(position)))
    }

    fun setClickActions(
        onClickEllipsize: Action1<String>,
        onClickItem: Action1<PointContentDetail>,
        onClickDetail: Action1<PointContentDetail>?
    ) {
        ellipsizeAction = onClickEllipsize
        itemClickAction = onClickItem
        detailClickAction = onClickDetail
    }

    open fun bindPointContent(pointContent: PointContent) {
        this.pointContent = pointContent
        setItems(pointContent.pointContentDetail)
    }

    fun getPositionWithoutHeader(position: Int): Int {
        return position - 1
    }

    override fun getItemCount(): Int {
        // One extra slot for the header, so an empty item list still shows the header alone.
        return super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) HEADER_VIEW_TYPE else ITEM_VIEW_TYPE
    }

    /**
     * Item holders pass through here untouched; subclasses override this method to bind them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PointClipListHeaderViewHolder) {
            holder.clickAction = ellipsizeAction
            holder.bind(pointContent!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        if (viewType == HEADER_VIEW_TYPE) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.view_shopping_clip_header, parent, false)
            vh = PointClipListHeaderViewHolder(context, view)
        } else {
            vh = this.createItemViewHolder(parent, viewType)
        }
        return vh
    }
}
