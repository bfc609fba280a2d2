package tv.talmelix.harajuku.ui.view.adapter.viewHolder

import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Holder with no binding logic, for rows whose view needs no data.
 */
class RawViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
