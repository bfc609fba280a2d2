/*
 * Holds an item view as a plain ViewHolder, with no binding of its own.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import android.view.View

class RawViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
